/*
 * Exercises Google sign-in. This covers the login screen's button, and the sign-in activity that
 * gets a credential from the Credential Manager and hands a Google ID token to Firebase, along
 * with its failure paths. Before each test the platform credential service is reported absent and
 * Firebase is signed out; after each test it is signed out again, because the Firebase user
 * outlives any one activity. setOnline and addGoogleAccount are public so other tests can reuse
 * them to set connectivity and to put a Google account on the device. The last test swaps the
 * device's provider for OtherProvider by registering a service that names it, then feeds it
 * credentials through a static field.
 */
package com.zalsaTro.CentsClientAppAgents.BottomNavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.Credential;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialProvider;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.PasswordCredential;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.GetCredentialException;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.zalsaTro.CentsClientAppAgents.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A device credential provider that answers with whatever the test puts in {@link #answer}. */
    public static class OtherProvider implements CredentialProvider {
        /**
         * Static because the test never holds the provider instance. It keeps its value between
         * tests, so each test that relies on it sets it first.
         */
        static Credential answer;

        public OtherProvider(Context context) {
        }

        /**
         * Reports itself available so that it can serve requests on the device.
         */
        public boolean isAvailableOnDevice() {
            return true;
        }

        public void onGetCredential(Context c, GetCredentialRequest r, CancellationSignal s, Executor e,
                                    CredentialManagerCallback<GetCredentialResponse, GetCredentialException> cb) {
            // Answers every request with the same credential, delivered through the given executor
            // rather than called back in place.
            e.execute(() -> cb.onResult(new GetCredentialResponse(answer)));
        }

        /**
         * Create and clear requests never get a callback.
         */
        public void onCreateCredential(Context c, CreateCredentialRequest r, CancellationSignal s, Executor e,
                                       CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> cb) {
        }

        public void onClearCredential(ClearCredentialStateRequest r, CancellationSignal s, Executor e,
                                      CredentialManagerCallback<Void, ClearCredentialException> cb) {
        }
    }

    @Before
    public void noFrameworkCredentialService() {
        // As on a device without the platform credential service: the manifest's provider answers.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
        FirebaseAuth.getInstance().signOut();
    }

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Gives the active network either internet capability or none, using the ConnectivityManager
     * of the context passed in.
     */
    public static void setOnline(Context context, boolean online) {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /**
     * Adds an account of type "com.google" with no password and the display name in its user data.
     * The sign-in tests then expect that name in the toast and on the Firebase user.
     */
    public static void addGoogleAccount(Context context, String email, String displayName) {
        Bundle data = new Bundle();
        data.putString("displayName", displayName);
        AccountManager.get(context).addAccountExplicitly(new Account(email, "com.google"), null, data);
    }

    /**
     * Pops the next recorded start for the activity and returns its class name, or null.
     */
    private static String started(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void loginButtonNeedsConnectionThenOpensGoogleSignIn() {
        ClientLogin login = Robolectric.buildActivity(ClientLogin.class).setup().get();
        // Connectivity is set after the activity is built, so the check happens on the click, not
        // at startup.
        setOnline(context, false);
        login.findViewById(R.id.remove).performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(started(login));

        setOnline(context, true);
        login.findViewById(R.id.remove).performClick();
        // Once online, the button opens the sign-in activity and closes the login screen.
        assertEquals(GoogleSignIn.class.getName(), started(login));
        assertTrue(login.isFinishing());
    }

    @Test
    public void googleAccountSignsInToFirebaseAndGoesHome() {
        addGoogleAccount(context, "alice@example.com", "Alice Banda");
        GoogleSignIn signIn = Robolectric.buildActivity(GoogleSignIn.class).setup().get();
        // Idling lets the credential and Firebase callbacks posted to the main looper run before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Signed in as Alice Banda", ShadowToast.getTextOfLatestToast());
        assertEquals("Alice Banda", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
        // On success the activity starts the home screen, dismisses its progress dialog and closes
        // itself.
        assertEquals(HomeActivity.class.getName(), started(signIn));
        assertFalse(signIn.progressDialog.isShowing());
        assertTrue(signIn.isFinishing());
    }

    @Test
    public void withoutAccountReturnsToClientLogin() {
        // No account was added, so there is nothing to sign in with.
        GoogleSignIn signIn = Robolectric.buildActivity(GoogleSignIn.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Sign-in failed: No Google account on this device", ShadowToast.getTextOfLatestToast());
        // On failure the user is sent back to the login screen, and no Firebase user exists.
        assertEquals(ClientLogin.class.getName(), started(signIn));
        assertFalse(signIn.progressDialog.isShowing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void otherCredentialOrUnreadableTokenDoesNotSignIn() {
        // The device's provider is one that does not give Google ID credentials.
        shadowOf(context.getPackageManager()).removeService(new ComponentName(context,
                "androidx.credentials.playservices.CredentialProviderMetadataHolder"));
        // The new service's metadata names OtherProvider under the provider key, so the
        // credentials library finds it in place of the removed service.
        ServiceInfo service = new ServiceInfo();
        service.packageName = context.getPackageName();
        service.name = "OtherProviderHolder";
        service.applicationInfo = context.getApplicationInfo();
        service.metaData = new Bundle();
        service.metaData.putString("androidx.credentials.CREDENTIAL_PROVIDER_KEY", OtherProvider.class.getName());
        shadowOf(context.getPackageManager()).addOrUpdateService(service);

        // A password credential is not a Google ID credential, so the flow stops before Firebase
        // and starts nothing.
        OtherProvider.answer = new PasswordCredential("alice", "secret");
        GoogleSignIn signIn = Robolectric.buildActivity(GoogleSignIn.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Unexpected credential type", ShadowToast.getTextOfLatestToast());
        assertFalse(signIn.progressDialog.isShowing());
        assertNull(started(signIn));

        // A Google ID credential whose token Firebase cannot read fails the Firebase sign-in.
        OtherProvider.answer = new GoogleIdTokenCredential.Builder().setId("alice@example.com").setIdToken("unreadable").build();
        signIn = Robolectric.buildActivity(GoogleSignIn.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the prefix of the toast is fixed. The dialog is still dismissed and no Firebase
        // user results.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Sign in failed: "));
        assertFalse(signIn.progressDialog.isShowing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }
}
