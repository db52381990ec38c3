/*
 * Tests the news tab's web page fragment in both connectivity states, set through
 * HomeActivityTest.setOnline before the tab is opened. openNewsTab builds the home activity, taps
 * the news tab, idles the looper and returns the fragment in the container. When online, the
 * fragment loads its site and shows a spinner until the page finishes. When offline, it shows an
 * image in place of the page and loads nothing.
 */
package app.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.zalsaTro.CentsClientAppAgents.BottomNavigation.HomeActivity;
import com.zalsaTro.CentsClientAppAgents.BottomNavigation.HomeActivityTest;
import com.zalsaTro.CentsClientAppAgents.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebsiteFragmentTest {

    private static WebsiteFragment openNewsTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.newsBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (WebsiteFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @Test
    public void onlineLoadsTheSiteAndHidesTheSpinnerWhenLoaded() {
        HomeActivityTest.setOnline(true);
        WebsiteFragment website = openNewsTab();
        // The shadow records the loaded URL and keeps the WebViewClient the fragment installed.
        WebView webView = website.getView().findViewById(R.id.webView);
        ShadowWebView page = shadowOf(webView);
        assertEquals("https://company-site.example/", page.getLastLoadedUrl());
        assertEquals(View.GONE, website.offlineImage.getVisibility());
        assertEquals(View.VISIBLE, website.progressBar.getVisibility());
        // The Robolectric web view does not finish a load by itself, so the test calls
        // onPageFinished on the fragment's own client by hand.
        page.getWebViewClient().onPageFinished(webView, page.getLastLoadedUrl());
        assertEquals(View.GONE, website.progressBar.getVisibility());
    }

    @Test
    public void offlineShowsTheNoNetworkImage() {
        HomeActivityTest.setOnline(false);
        WebsiteFragment website = openNewsTab();
        assertEquals(View.VISIBLE, website.offlineImage.getVisibility());
        assertEquals(View.INVISIBLE, website.progressBar.getVisibility());
        assertNull(shadowOf((WebView) website.getView().findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
