/*
 * Closes the sign-in activity's progress dialog when run, and kind 0 also shows a toast about an
 * unexpected credential type. It touches views, so it is posted with runOnUiThread, as
 * TaskCompleteListener does with kind 1.
 */
package app.loan;

import android.widget.Toast;

import com.zalsaTro.CentsClientAppAgents.BottomNavigation.GoogleSignIn;

public final class DismissAndToastRunnable implements Runnable {
    public final int kind;
    public final GoogleSignIn activity;

    public DismissAndToastRunnable(GoogleSignIn activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                activity.progressDialog.dismiss();
                Toast.makeText(activity, "Unexpected credential type", Toast.LENGTH_SHORT).show();
            }
            default -> activity.progressDialog.dismiss();
        }
    }
}
