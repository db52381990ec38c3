package app.loan;

import android.widget.Toast;

import com.zalsaTro.CentsClientAppAgents.BottomNavigation.LoanApplication;
import com.google.android.gms.tasks.OnFailureListener;

import androidx.appcompat.app.AlertDialog;

/**
 * Shared failure listener for the upload steps. The kind chosen at construction decides which
 * toast is shown, and name labels the file in it.
 */
public final class UploadFailureHandler implements OnFailureListener {
    public final int kind;
    public final LoanApplication app;
    public final AlertDialog dialog;
    public final String name;

    /**
     * id becomes kind. Pass 0 for the upload task; any other value means the download-URL lookup.
     */
    public UploadFailureHandler(LoanApplication app, AlertDialog dialog, String name, int id) {
        this.kind = id;
        this.app = app;
        this.dialog = dialog;
        this.name = name;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception error) {
        // kind 0: the upload itself failed; otherwise fetching the download URL failed
        switch (this.kind) {
            case 0:
                String str = this.name;
                LoanApplication loanApplication = this.app;
                int i = LoanApplication.defaultIndex;
                loanApplication.getClass();
                // Dismiss the progress dialog before the toast, so the user is not left with a
                // spinner after the failure.
                this.dialog.dismiss();
                // The upload case includes the exception's message. The URL case shows only the
                // name.
                Toast.makeText(loanApplication, str + " upload failed: " + error.getMessage(), 0).show();
                return;
            default:
                String str2 = this.name;
                LoanApplication loanApplication2 = this.app;
                int i2 = LoanApplication.defaultIndex;
                loanApplication2.getClass();
                this.dialog.dismiss();
                Toast.makeText(loanApplication2, "Failed to get download URL for " + str2, 0).show();
                return;
        }
    }
}
