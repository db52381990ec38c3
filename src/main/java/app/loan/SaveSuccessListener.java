/*
 * Success callback that confirms a save with a toast: kind 0 reports saved loan details, and any
 * other kind reports added client details. The task's result object is not used, so the listener
 * fits any task type.
 */
package app.loan;

import android.widget.Toast;

import com.zalsaTro.CentsClientAppAgents.BottomNavigation.LoanApplication;
import com.google.android.gms.tasks.OnSuccessListener;

public final class SaveSuccessListener implements OnSuccessListener {
    public final int kind;
    public final LoanApplication activity;

    public SaveSuccessListener(LoanApplication activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object o) {
        switch (kind) {
            case 0 -> {
                Toast.makeText(activity, "Loan details saved!", Toast.LENGTH_SHORT).show();
            }
            default -> {
                Toast.makeText(activity, "Client details added!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
