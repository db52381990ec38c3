/*
 * Handles a failed file upload, or a failed download-URL lookup that follows it, by dismissing the
 * dialog and showing a short toast that names the file. Kind 0 picks the upload message and any
 * other kind picks the lookup message.
 */
package app.loan;

import android.widget.Toast;

import com.zalsaTro.CentsClientAppAgents.BottomNavigation.LoanApplication;
import com.google.android.gms.tasks.OnFailureListener;

import androidx.appcompat.app.AlertDialog;

public final class UploadFailureHandler implements OnFailureListener {
    public final int kind;
    public final LoanApplication app;
    public final AlertDialog dialog;
    public final String name;

    /**
     * Pass 0 for the upload task; any other value means the download-URL lookup.
     */
    public UploadFailureHandler(LoanApplication app, AlertDialog dialog, String name, int kind) {
        this.kind = kind;
        this.app = app;
        this.dialog = dialog;
        this.name = name;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception error) {
        // kind 0: the upload itself failed; otherwise fetching the download URL failed
        switch (this.kind) {
            // If the exception message is null, string concatenation prints it as "null".
            case 0:
                String name = this.name;
                LoanApplication loanApplication = this.app;
                // getClass() serves only as a null check on app, so a null app throws
                // NullPointerException here before the dialog is dismissed.
                loanApplication.getClass();
                this.dialog.dismiss();
                Toast.makeText(loanApplication, name + " upload failed: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            // Any nonzero kind lands here, and this message leaves out the exception.
            default:
                String name2 = this.name;
                LoanApplication loanApplication2 = this.app;
                loanApplication2.getClass();
                this.dialog.dismiss();
                Toast.makeText(loanApplication2, "Failed to get download URL for " + name2, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
