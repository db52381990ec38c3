/*
 * Handles clicks on the two entries of AuthPreferenceFragment, chosen by mode: 0 signs out, and
 * any other value starts sign-in. Both first ask the fragment's isNetworkAvailable and only show a
 * toast when offline. onPreferenceClick returns true on every path, marking the click as handled.
 */
package app.loan;

import android.content.Intent;
import android.widget.Toast;

import androidx.preference.Preference;

import com.zalsaTro.CentsClientAppAgents.BottomNavigation.GoogleSignIn;
import com.zalsaTro.CentsClientAppAgents.BottomNavigation.HomeActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class PreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final AuthPreferenceFragment fragment;

    public PreferenceClickListener(AuthPreferenceFragment authPreferenceFragment, int mode) {
        this.mode = mode;
        this.fragment = authPreferenceFragment;
    }

    @Override // Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        switch (this.mode) {
            case 0:
                AuthPreferenceFragment authPreferenceFragment = this.fragment;
                if (authPreferenceFragment.isNetworkAvailable()) {
                    FirebaseAuth.getInstance().signOut();
                    Toast.makeText(authPreferenceFragment.requireContext(), "Signed out", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(authPreferenceFragment.requireContext(), HomeActivity.class);
                    // NEW_TASK together with CLEAR_TASK starts HomeActivity in a cleared task, so
                    // back cannot reach screens from the signed-in session.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    authPreferenceFragment.startActivity(intent);
                    // requireActivity throws IllegalStateException when the fragment has no
                    // activity, so the call is guarded by isAdded and getActivity.
                    if (authPreferenceFragment.isAdded() && authPreferenceFragment.getActivity() != null) {
                        authPreferenceFragment.requireActivity().finish();
                    }
                } else {
                    Toast.makeText(authPreferenceFragment.requireContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                AuthPreferenceFragment authPreferenceFragment2 = this.fragment;
                if (authPreferenceFragment2.isNetworkAvailable()) {
                    FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                    if (currentUser != null) {
                        // String concatenation turns a null display name into the text "null" in
                        // the message.
                        String accountName = currentUser.getDisplayName();
                        Toast.makeText(authPreferenceFragment2.requireContext(), "You are already logged in as " + accountName, Toast.LENGTH_SHORT).show();
                    } else {
                        // Sign-in starts without finishing the current activity, so pressing back
                        // returns to these preferences.
                        authPreferenceFragment2.startActivity(new Intent(authPreferenceFragment2.requireContext(), GoogleSignIn.class));
                    }
                } else {
                    Toast.makeText(authPreferenceFragment2.requireContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        return true;
    }

    public final int mode;
}
