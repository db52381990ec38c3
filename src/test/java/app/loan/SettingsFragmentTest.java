/*
 * Covers the settings tab and the account screen it opens, finding preferences by key. Each test
 * starts signed out and online. FirebaseAuth is a process-wide instance, so it is signed out both
 * before and after every test. openAccount builds the home activity, switches to settings, clicks
 * the account preference and returns the account fragment, idling the main looper after each step
 * so fragment transactions have run. The sign-in helper puts a Google account on the device and
 * runs the sign-in activity, so a real Firebase user exists before the account actions are tried.
 */
package app.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.zalsaTro.CentsClientAppAgents.BottomNavigation.GoogleSignIn;
import com.zalsaTro.CentsClientAppAgents.BottomNavigation.GoogleSignInTest;
import com.zalsaTro.CentsClientAppAgents.BottomNavigation.HomeActivity;
import com.zalsaTro.CentsClientAppAgents.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private HomeActivity home;

    @Before
    public void setUp() {
        // With the platform credential service reported absent, sign-in goes through the
        // credential provider the app declares, as in GoogleSignInTest.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
        FirebaseAuth.getInstance().signOut();
        // Tests that need to be offline switch this off themselves.
        GoogleSignInTest.setOnline(context, true);
    }

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Returns the first attached fragment of the given type, or null when none is attached. It is
     * used both to fetch a fragment and to show that one has been replaced.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private AuthPreferenceFragment openAccount() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shown(SettingsFragment.class).findPreference("account_pref").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shown(AuthPreferenceFragment.class);
    }

    /**
     * Idles the main looper so the sign-in callbacks finish before the current user is checked.
     */
    private void signInAsAlice() {
        GoogleSignInTest.addGoogleAccount(context, "alice@example.com", "Alice Banda");
        Robolectric.buildActivity(GoogleSignIn.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        // Forget GoogleSignIn's own start of Home.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /**
     * Pops the next activity start recorded for home and returns its class name, or null when
     * there is none, so each start is seen only once.
     */
    private String started() {
        Intent intent = shadowOf(home).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void settingsTabShowsVersionAndOpensAccount() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment settings = shown(SettingsFragment.class);
        assertEquals("Version 1.0", settings.findPreference("appVersion").getSummary().toString());

        settings.findPreference("account_pref").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shown(AuthPreferenceFragment.class));
        // Opening the account screen replaces the settings fragment rather than stacking on top of
        // it.
        assertNull(shown(SettingsFragment.class));
    }

    @Test
    public void logInOpensSignInOrNamesTheSignedInUser() {
        AuthPreferenceFragment account = openAccount();
        // While signed out, LogIn starts the sign-in activity.
        account.findPreference("LogIn").performClick();
        assertEquals(GoogleSignIn.class.getName(), started());

        signInAsAlice();
        account.findPreference("LogIn").performClick();
        // While signed in, LogIn names the user in a toast and starts nothing.
        assertEquals("You are already logged in as Alice Banda", ShadowToast.getTextOfLatestToast());
        assertNull(started());

        // Going offline while still signed in gives the connection toast instead.
        GoogleSignInTest.setOnline(context, false);
        account.findPreference("LogIn").performClick();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logOutSignsOutAndGoesHome() {
        signInAsAlice();
        AuthPreferenceFragment account = openAccount();

        GoogleSignInTest.setOnline(context, false);
        // While offline, LogOut leaves the user signed in.
        account.findPreference("LogOut").performClick();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());

        GoogleSignInTest.setOnline(context, true);
        // Once online, LogOut signs out, starts the home activity again and finishes the current
        // one.
        account.findPreference("LogOut").performClick();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("Signed out", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class.getName(), started());
        assertTrue(home.isFinishing());
    }
}
