package app.loan;

import android.content.Intent;
import android.widget.Toast;

import androidx.preference.Preference;

import com.zalsaTro.CentsClientAppAgents.BottomNavigation.GoogleSignIn;
import com.zalsaTro.CentsClientAppAgents.BottomNavigation.HomeActivity;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Mode 0 signs out, and any other mode signs in. Both require a connection first.
 */
public final class PreferenceClickListener implements A0.p_2 {
    public final AuthPreferenceFragment fragment;

    public PreferenceClickListener(AuthPreferenceFragment authPreferenceFragment, int i) {
        this.mode = i;
        this.fragment = authPreferenceFragment;
    }

    @Override // A0.p_2
    public final void f(Preference preference) {
        switch (this.mode) {
            case 0:
                AuthPreferenceFragment authPreferenceFragment = this.fragment;
                if (authPreferenceFragment.isNetworkAvailable()) {
                    FirebaseAuth.getInstance().d();
                    Toast.makeText(authPreferenceFragment.N(), "Signed out", 0).show();
                    Intent intent = new Intent(authPreferenceFragment.N(), HomeActivity.class);
                    // These flags clear the existing task so Back cannot return to signed-in
                    // screens after sign-out.
                    intent.setFlags(335577088);
                    authPreferenceFragment.S(intent);
                    // The hosting activity is finished only while the fragment is still attached.
                    if (authPreferenceFragment.t() && authPreferenceFragment.k() != null) {
                        authPreferenceFragment.M().finish();
                    }
                } else {
                    Toast.makeText(authPreferenceFragment.N(), "No Internet Connection", 0).show();
                }
                break;
            default:
                AuthPreferenceFragment authPreferenceFragment2 = this.fragment;
                if (authPreferenceFragment2.isNetworkAvailable()) {
                    Z3.l_2 currentUser = FirebaseAuth.getInstance().f;
                    if (currentUser != null) {
                        // If a user is already signed in, their name is shown and the sign-in
                        // screen is not opened again.
                        String accountName = ((a4.e_2) currentUser).b.c;
                        Toast.makeText(authPreferenceFragment2.N(), "You are already logged in as " + accountName, 0).show();
                    } else {
                        authPreferenceFragment2.S(new Intent(authPreferenceFragment2.N(), GoogleSignIn.class));
                    }
                } else {
                    Toast.makeText(authPreferenceFragment2.N(), "No Internet Connection", 0).show();
                }
                break;
        }
    }

    public final int mode;
}
