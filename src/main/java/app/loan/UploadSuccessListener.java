/*
 * Runs after a file upload to cloud storage succeeds and asks the same storage reference for its
 * download URL. A URL result goes to DownloadUrlListener, which receives the activity, the
 * caller's success listener, the shared pending counter and the dialog. A failure goes to
 * UploadFailureHandler with the upload path and kind 1. The upload snapshot passed to onSuccess is
 * not used.
 */
package app.loan;

import com.zalsaTro.CentsClientAppAgents.BottomNavigation.LoanApplication;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.StorageReference;

import androidx.appcompat.app.AlertDialog;

import java.util.concurrent.atomic.AtomicInteger;

public final class UploadSuccessListener implements OnSuccessListener {
    public final LoanApplication activity;
    public final StorageReference reference;
    public final OnSuccessListener successListener;
    public final AtomicInteger pendingCounter;
    public final AlertDialog dialog;
    public final String path;

    public UploadSuccessListener(LoanApplication activity, StorageReference reference, OnSuccessListener successListener, AtomicInteger pendingCounter, AlertDialog dialog, String path) {
        this.activity = activity;
        this.reference = reference;
        this.successListener = successListener;
        this.pendingCounter = pendingCounter;
        this.dialog = dialog;
        this.path = path;
    }

    @Override
    public final void onSuccess(Object o) {
        reference.getDownloadUrl()
                .addOnSuccessListener(new DownloadUrlListener(activity, successListener, pendingCounter, dialog))
                .addOnFailureListener(new UploadFailureHandler(activity, dialog, path, 1));
    }
}
