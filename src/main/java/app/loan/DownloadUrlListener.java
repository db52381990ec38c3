/*
 * Hands an upload's download URL to a wrapped success listener, then reports completion to the
 * loan application. It passes along the shared counter, the constant 5 and the dialog.
 */
package app.loan;

import android.net.Uri;

import com.zalsaTro.CentsClientAppAgents.BottomNavigation.LoanApplication;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.atomic.AtomicInteger;

import androidx.appcompat.app.AlertDialog;

public final class DownloadUrlListener implements OnSuccessListener {
    public final OnSuccessListener delegate;
    public final AtomicInteger counter;
    public final LoanApplication app;
    public final AlertDialog dialog;

    public DownloadUrlListener(LoanApplication app, OnSuccessListener delegate, AtomicInteger counter, AlertDialog dialog) {
        this.app = app;
        this.delegate = delegate;
        this.counter = counter;
        this.dialog = dialog;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        Uri uri = (Uri) obj;
        // The delegate gets the URL before the application hears of completion, so its work with
        // the URL always comes first.
        this.delegate.onSuccess(uri);
        this.app.onUploadCompleted(this.counter, 5, this.dialog);
    }
}
