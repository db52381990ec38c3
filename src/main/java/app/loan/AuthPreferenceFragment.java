/*
 * Shows the sign-in preference screen and hooks its two entries to click handlers. After the
 * preferences are inflated, the "LogOut" entry gets a PreferenceClickListener in mode 0 and the
 * "LogIn" entry one in mode 1. That listener calls back into isNetworkAvailable on this fragment
 * before it signs out or starts sign-in. The connectivity check reads the active network's
 * capabilities through the system connectivity service.
 */
package app.loan;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.google.firebase.auth.FirebaseAuth;
import com.zalsaTro.CentsClientAppAgents.R;

public class AuthPreferenceFragment extends PreferenceFragmentCompat {
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The returned instance is discarded; the call only obtains the shared FirebaseAuth
        // object.
        FirebaseAuth.getInstance();
    }

    @Override // PreferenceFragmentCompat
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.auth_preferences, rootKey);
        // findPreference returns null when the inflated XML has no entry with that key, so the
        // null checks keep a missing entry from crashing the screen.
        Preference logOutPreference = findPreference("LogOut");
        Preference logInPreference = findPreference("LogIn");
        if (logOutPreference != null) {
            logOutPreference.setOnPreferenceClickListener(new PreferenceClickListener(this, 0));
        }
        if (logInPreference != null) {
            logInPreference.setOnPreferenceClickListener(new PreferenceClickListener(this, 1));
        }
    }

    /**
     * Returns FALSE on a missing manager, a missing active network or missing capabilities.
     * Otherwise it returns whether the network has internet capability.
     */
    public final Boolean isNetworkAvailable() {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // check must run while the fragment is attached.
        ConnectivityManager connectivityManager = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return Boolean.FALSE;
        }
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            return Boolean.FALSE;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities == null) {
            return Boolean.FALSE;
        }
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
