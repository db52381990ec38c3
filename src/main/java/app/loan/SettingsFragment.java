package app.loan;

import android.content.pm.PackageManager;

import androidx.preference.Preference;

import app.settings.SettingsActionListener;

public class SettingsFragment extends A0.w_2 {
    public final d4.d_2 crashlytics;

    /**
     * Fails fast at construction if the crash-reporting component is not registered, rather than
     * failing later when an error is logged.
     */
    public SettingsFragment() {
        d4.d_2 component = (d4.d_2) O3.i.e().c(d4.d_2.class);
        if (component == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        this.crashlytics = component;
    }

    @Override // A0.w_2
    public final void U(String str) {
        V(2132148233, str);
        Preference accountPreference = T("account_pref");
        if (accountPreference != null) {
            accountPreference.e = new SettingsActionListener(this, 2);
        }
        try {
            // A missing package name is logged to crash reporting; the version row is simply left
            // unset.
            String versionName = M().getPackageManager().getPackageInfo(M().getPackageName(), 0).versionName;
            Preference versionPreference = T("appVersion");
            if (versionPreference != null) {
                versionPreference.I("Version " + versionName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            this.crashlytics.a(e);
        }
    }
}
