/*
 * Dialog button handler for the loan activity: kind 0 opens the system details page for this app,
 * where its permissions can be changed, and any other kind closes the activity.
 */
package app.loan;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zalsaTro.CentsClientAppAgents.BottomNavigation.LoanApplication;

public final class AppSettingsClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final LoanApplication activity;

    public AppSettingsClickListener(LoanApplication activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0 -> {
                Intent appSettingsIntent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The data URI has the form package:<package name>, which tells the settings
                // screen which app to show.
                appSettingsIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(appSettingsIntent);
            }
            default -> {
                activity.finish();
            }
        }
    }
}
