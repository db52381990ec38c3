package app.settings;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import app.loan.AuthPreferenceFragment;

/**
 * Preference clicks of the settings screen; mode 2 (the account entry) shows the account
 * preferences in place of the settings, Back returning to them.
 */
public final class SettingsActionListener implements Preference.OnPreferenceClickListener {
    public final Fragment fragment;
    public final int mode;

    public SettingsActionListener(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Every mode takes the default branch, so any mode opens AuthPreferenceFragment.
        switch (mode) {
            default -> fragment.getParentFragmentManager().beginTransaction()
                    .replace(fragment.getId(), new AuthPreferenceFragment())
                    .addToBackStack(null)
                    .commit();
        }
        // True marks the click as handled, so the preference does not launch its own intent or
        // fragment.
        return true;
    }
}
