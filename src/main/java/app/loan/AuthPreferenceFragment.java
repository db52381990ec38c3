package app.loan;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.View;

import androidx.preference.Preference;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Sign-in and sign-out preferences; each gets a listener only if its key exists in the preference
 * XML.
 */
public class AuthPreferenceFragment extends A0.w_2 {
    @Override
    public final void J(View view, Bundle bundle) {
        super.J(view, bundle);
        FirebaseAuth.getInstance();
    }

    @Override // A0.w_2
    public final void U(String str) {
        V(2132148224, str);
        Preference logOutPreference = T("LogOut");
        Preference logInPreference = T("LogIn");
        if (logOutPreference != null) {
            logOutPreference.e = new PreferenceClickListener(this, 0);
        }
        if (logInPreference != null) {
            logInPreference.e = new PreferenceClickListener(this, 1);
        }
    }

    /**
     * Returns FALSE on a missing manager, a missing active network or missing capabilities.
     * Otherwise it returns whether the network has capability 12 (internet).
     */
    public final Boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) N().getSystemService("connectivity");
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
        return networkCapabilities.hasCapability(12);
    }
}
