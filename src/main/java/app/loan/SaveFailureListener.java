/*
 * Failure callback for the loan activity's save and upload tasks. Kinds 0 and 1 show a toast for a
 * failed loan save or a failed client add. Any other kind shows nothing and instead writes the
 * exception message to the crash reporter's log.
 */
package app.loan;

import android.widget.Toast;

import com.zalsaTro.CentsClientAppAgents.BottomNavigation.LoanApplication;
import com.google.android.gms.tasks.OnFailureListener;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class SaveFailureListener implements OnFailureListener {
    public final int kind;
    public final LoanApplication activity;

    public SaveFailureListener(LoanApplication activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (kind) {
            case 0 -> {
                Toast.makeText(activity, "Failed to save loan details", Toast.LENGTH_SHORT).show();
            }
            case 1 -> {
                Toast.makeText(activity, "Failed to add client", Toast.LENGTH_SHORT).show();
            }
            default -> {
                // Log entry written on the crash reporter's background worker
                FirebaseCrashlytics crashlytics = activity.crashlytics;
                // getMessage may return null, which string concatenation turns into the text
                // "null".
                String message = "Firebase Upload failed: " + exception.getMessage();
                crashlytics.log(message);
            }
        }
    }
}
