/*
 * Click handler for the home screen's floating buttons. Kind 0 serves the main button and acts on
 * the fragment currently in the container: on the calculator it toggles two extra buttons, and on
 * the client list it opens the reminder-creation screen. Kind 1 and any other kind each open a
 * fixed web link in a viewer app, but only when the activity reports an internet connection.
 */
package app.loan;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zalsaTro.CentsClientAppAgents.BottomNavigation.HomeActivity;
import com.zalsaTro.CentsClientAppAgents.Core.LoanReminders.DBManager.CreateReminder;
import com.zalsaTro.CentsClientAppAgents.R;

import androidx.fragment.app.Fragment;

public final class HomeNavClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeActivity activity;

    public HomeNavClickListener(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0 -> {
                // Every tap spins the main FAB once.
                activity.animateFab();
                // Null when the container holds no fragment, which falls to the hiding branch
                // below.
                Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
                // On the calculator, the first tap shows the extra FABs; extraFabsShown records that they
                // are open.
                if (fragment instanceof LoanCalculatorFragment && !activity.extraFabsShown) {
                    activity.secondFab.show();
                    activity.thirdFab.show();
                    activity.extraFabsShown = true;
                } else if (fragment instanceof ClientListFragment) {
                    Intent intent = new Intent(activity.getApplicationContext(), CreateReminder.class);
                    // FLAG_ACTIVITY_CLEAR_TOP reuses a reminder screen already in the task and
                    // finishes the activities above it, instead of stacking another copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                } else {
                    // Reached for any other fragment, for no fragment, or on a second calculator
                    // tap while the extra buttons are open, so calculator taps alternate between
                    // showing and hiding them.
                    activity.secondFab.hide();
                    activity.thirdFab.hide();
                    activity.extraFabsShown = false;
                }
            }
            case 1 -> {
                // With no connection, a toast is shown in place of the launch.
                if (activity.hasInternetConnection()) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/+15550000000?text=" + "  Hi, I have a loan query.")));
                    Toast.makeText(activity, "Opening WhatsApp...", Toast.LENGTH_SHORT).show();
                } else Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_SHORT).show();
            }
            default -> {
                if (activity.hasInternetConnection()) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://facebook.com/examplepage")));
                    Toast.makeText(activity, "Opening Facebook...", Toast.LENGTH_SHORT).show();
                } else Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
