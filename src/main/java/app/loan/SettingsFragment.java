/*
 * Builds the settings screen from XML, attaches a SettingsActionListener in mode 2 to the account
 * entry, and shows the installed app version in the version entry's summary. The Crashlytics
 * instance is fetched once in the constructor and is used only to record a failed package lookup.
 */
package app.loan;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import app.settings.SettingsActionListener;

import com.zalsaTro.CentsClientAppAgents.R;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class SettingsFragment extends PreferenceFragmentCompat {
    public final FirebaseCrashlytics crashlytics;

    public SettingsFragment() {
        FirebaseCrashlytics component = FirebaseCrashlytics.getInstance();
        // Construction fails outright instead of leaving crashlytics null, so the recordException
        // call below needs no null check.
        if (component == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        this.crashlytics = component;
    }

    @Override // PreferenceFragmentCompat
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences, rootKey);
        Preference accountPreference = findPreference("account_pref");
        if (accountPreference != null) {
            accountPreference.setOnPreferenceClickListener(new SettingsActionListener(this, 2));
        }
        try {
            String versionName = requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0).versionName;
            Preference versionPreference = findPreference("appVersion");
            if (versionPreference != null) {
                versionPreference.setSummary("Version " + versionName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            this.crashlytics.recordException(e);
        }
    }
}
