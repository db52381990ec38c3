package app.loan;

import androidx.credentials.Credential;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;

import app.dispatch.TaggedRunnable;

import com.zalsaTro.CentsClientAppAgents.BottomNavigation.GoogleSignIn;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.google.firebase.auth.GoogleAuthProvider;

/**
 * Credential Manager callback of GoogleSignIn: a Google ID credential signs in to Firebase Auth,
 * any other credential or an error is reported on the UI thread.
 */
public final class SignInCallback implements CredentialManagerCallback {
    public final GoogleSignIn activity;

    public SignInCallback(GoogleSignIn activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object response) {
        // On success Credential Manager always delivers a GetCredentialResponse, so the cast
        // holds.
        Credential credential = ((GetCredentialResponse) response).getCredential();
        if (credential instanceof GoogleIdTokenCredential) {
            String idToken = ((GoogleIdTokenCredential) credential).getIdToken();
            // The null second argument is the access token, which this sign-in does not need. An
            // activity-scoped listener is dropped once the activity stops.
            activity.auth.signInWithCredential(GoogleAuthProvider.getCredential(idToken, null))
                    .addOnCompleteListener(activity, new TaskCompleteListener<>(activity, 0));
        } else {
            // Any credential that is not a GoogleIdTokenCredential ends here, without contacting
            // Firebase.
            activity.runOnUiThread(new DismissAndToastRunnable(activity, 0));
        }
    }

    @Override
    public final void onError(Object error) {
        // Kind 4 dismisses the dialog and goes back to ClientLogin with the error's toast.
        activity.runOnUiThread(new TaggedRunnable(4, this, error));
    }
}
