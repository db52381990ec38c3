/*
 * Covers the home screen. It is the launcher activity and opens on the calculator. It switches
 * fragments through a five-item bottom navigation, and it shows, hides and acts on its floating
 * action buttons and menu items, several of which depend on connectivity. start builds the
 * activity and idles the looper; tap clicks a view and lets two seconds of posted work run; shown
 * returns the fragment in the container. setOnline is public and is also used by
 * WebsiteFragmentTest.
 */
package com.zalsaTro.CentsClientAppAgents.BottomNavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;

import app.loan.ClientListFragment;
import app.loan.LoanCalculatorFragment;
import app.loan.SettingsFragment;
import app.loan.TermsFragment;
import app.loan.WebsiteFragment;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zalsaTro.CentsClientAppAgents.Collateral_Details;
import com.zalsaTro.CentsClientAppAgents.Core.LoanReminders.DBManager.CreateReminder;
import com.zalsaTro.CentsClientAppAgents.LoanTerms;
import com.zalsaTro.CentsClientAppAgents.R;
import com.zalsaTro.CentsClientAppAgents.faq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** Gives the active network the internet capability, or takes it away. */
    public static void setOnline(boolean online) {
        // Uses the application's ConnectivityManager, so the setting applies to every activity in
        // the test.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private static HomeActivity start() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private static void tap(HomeActivity home, int id) {
        home.findViewById(id).performClick();
        // Advancing the looper clock by two seconds runs delayed work posted after the tap, so the
        // final state can be asserted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void launcherShowsCalculatorNavigationAndOneFab() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the launcher intent within this package; the first match must be the home
        // activity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        assertEquals(HomeActivity.class.getName(),
                context.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name);

        HomeActivity home = start();
        assertTrue(shown(home) instanceof LoanCalculatorFragment);
        assertEquals(5, home.bottomNavigation.getMenu().size());
        assertEquals(R.id.calcBtn, home.bottomNavigation.getSelectedItemId());
        // On the calculator tab only the main FAB is visible; the two contact FABs start hidden.
        assertTrue(home.firstFab.isShown());
        assertFalse(home.secondFab.isShown());
        assertFalse(home.thirdFab.isShown());
    }

    @Test
    public void startAsksForTheMessagingToken() {
        ShadowLog.clear();
        start();
        // getResult is read directly, so the token task must already be complete; it would throw
        // if the task were still running.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TaskLogListener")) {
            // Scans every entry under the tag. The |= keeps the flag true once any DEBUG entry
            // ends with the token.
            logged |= item.type == Log.DEBUG && item.msg.endsWith(token);
        }
        assertTrue(logged);
    }

    @Test
    public void eachTabShowsItsFragmentAndItsFab() {
        HomeActivity home = start();
        tap(home, R.id.clientBtn);
        assertTrue(shown(home) instanceof ClientListFragment);
        // isOrWillBeShown also accepts a FAB whose show animation is still running after the tap.
        assertTrue(home.firstFab.isOrWillBeShown());
        tap(home, R.id.newsBtn);
        assertTrue(shown(home) instanceof WebsiteFragment);
        assertTrue(home.firstFab.isOrWillBeHidden());
        tap(home, R.id.termsBtn);
        assertTrue(shown(home) instanceof TermsFragment);
        tap(home, R.id.settings);
        assertTrue(shown(home) instanceof SettingsFragment);
        tap(home, R.id.calcBtn);
        assertTrue(shown(home) instanceof LoanCalculatorFragment);
        assertTrue(home.firstFab.isOrWillBeShown());
        // After five tab switches only one fragment remains, so each tab replaces the previous
        // fragment rather than adding another.
        assertEquals(1, home.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void mainFabShowsThenHidesTheContactFabs() {
        HomeActivity home = start();
        // The first tap shows both contact FABs and the second hides them.
        tap(home, R.id.fab);
        assertTrue(home.secondFab.isShown());
        assertTrue(home.thirdFab.isShown());
        tap(home, R.id.fab);
        assertFalse(home.secondFab.isShown());
        assertFalse(home.thirdFab.isShown());
    }

    @Test
    public void mainFabOnClientTabStartsCreateReminder() {
        HomeActivity home = start();
        tap(home, R.id.clientBtn);
        // On the client tab the main FAB starts the reminder screen instead of opening the contact
        // FABs.
        tap(home, R.id.fab);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(CreateReminder.class.getName(), started.getComponent().getClassName());
        assertFalse(home.secondFab.isShown());
    }

    @Test
    public void contactFabsOpenWhatsAppAndFacebookOnlineAndToastOffline() {
        setOnline(true);
        HomeActivity home = start();
        // The contact FABs are opened first so that fab1 and fab2 can be tapped.
        tap(home, R.id.fab);
        tap(home, R.id.fab1);
        Intent whatsApp = shadowOf(home).getNextStartedActivity();
        // Each contact FAB opens its service through a view intent and shows a toast.
        assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
        assertEquals("wa.me", whatsApp.getData().getHost());
        assertEquals("Opening WhatsApp...", ShadowToast.getTextOfLatestToast());
        tap(home, R.id.fab2);
        Intent facebook = shadowOf(home).getNextStartedActivity();
        assertEquals("facebook.com", facebook.getData().getHost());
        assertEquals("Opening Facebook...", ShadowToast.getTextOfLatestToast());

        // Offline, neither contact FAB starts anything. Each tap shows a toast, giving two toasts
        // after the reset.
        setOnline(false);
        ShadowToast.reset();
        tap(home, R.id.fab1);
        tap(home, R.id.fab2);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuItemsOpenTheirPagesOnlineAndToastOffline() {
        int[] items = {R.id.collateral, R.id.faqs, R.id.loanTerms};
        Class<?>[] pages = {Collateral_Details.class, faq.class, LoanTerms.class};
        setOnline(true);
        HomeActivity home = start();
        for (int i = 0; i < items.length; i++) {
            // clickMenuItem returns true when the activity handles the item. Online, each item
            // starts its own page, matched by position in the two arrays.
            assertTrue(shadowOf(home).clickMenuItem(items[i]));
            assertEquals(pages[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        setOnline(false);
        for (int item : items) {
            // The toast record is reset for each item so that item's own toast is checked.
            ShadowToast.reset();
            shadowOf(home).clickMenuItem(item);
            assertNull(shadowOf(home).getNextStartedActivity());
            assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        }
    }
}
