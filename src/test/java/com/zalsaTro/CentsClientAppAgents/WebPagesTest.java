/*
 * Checks the three option-menu pages the same way by looping over parallel arrays indexed by i.
 * The network state is set through HomeActivityTest.setOnline before any page is built. Online,
 * each page loads its URL under its title with a spinner that hides once the load finishes.
 * Offline, it shows the no-network image instead, and back steps through the WebView history
 * before closing the page.
 */
package com.zalsaTro.CentsClientAppAgents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalsaTro.CentsClientAppAgents.BottomNavigation.HomeActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** Collateral_Details, faq and LoanTerms: the three pages the options menu opens. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * PAGES, WEB_VIEWS and TITLES must stay the same length and in the same order, because each
     * index refers to one page.
     */
    private static final Class<?>[] PAGES = {Collateral_Details.class, faq.class, LoanTerms.class};
    private static final int[] WEB_VIEWS = {R.id.collateral_details, R.id.faqTab, R.id.loan_terms};
    private static final String[] TITLES = {"Collateral Details", "Frequently Asked Questions", "Loan Terms"};

    private static AppCompatActivity open(int i) {
        // No intent is given, and setup runs the page through create, start and resume.
        return (AppCompatActivity) Robolectric.buildActivity(PAGES[i].asSubclass(AppCompatActivity.class)).setup().get();
    }

    @Test
    public void onlineLoadsThePageUnderItsTitleAndHidesTheSpinnerWhenLoaded() {
        HomeActivityTest.setOnline(true);
        for (int i = 0; i < PAGES.length; i++) {
            AppCompatActivity page = open(i);
            assertEquals(TITLES[i], page.getSupportActionBar().getTitle().toString());
            WebView webView = page.findViewById(WEB_VIEWS[i]);
            ShadowWebView web = shadowOf(webView);
            assertTrue(web.getLastLoadedUrl().startsWith("https://loanportal.example/"));
            View spinner = page.findViewById(R.id.progress_bar);
            assertEquals(View.VISIBLE, spinner.getVisibility());
            // Robolectric's WebView never finishes a load by itself, so the test calls the
            // client's onPageFinished directly to trigger the spinner being hidden.
            web.getWebViewClient().onPageFinished(webView, web.getLastLoadedUrl());
            assertEquals(View.GONE, spinner.getVisibility());
        }
    }

    @Test
    public void offlineShowsTheNoNetworkImage() {
        HomeActivityTest.setOnline(false);
        for (int i = 0; i < PAGES.length; i++) {
            AppCompatActivity page = open(i);
            assertEquals(View.VISIBLE, ((ImageView) page.findViewById(R.id.no_network)).getVisibility());
            // Offline, the spinner is INVISIBLE rather than GONE, and no URL is ever loaded.
            assertEquals(View.INVISIBLE, page.findViewById(R.id.progress_bar).getVisibility());
            assertNull(shadowOf((WebView) page.findViewById(WEB_VIEWS[i])).getLastLoadedUrl());
        }
    }

    @Test
    public void backWalksTheWebViewHistoryThenLeaves() {
        HomeActivityTest.setOnline(true);
        for (int i = 0; i < PAGES.length; i++) {
            AppCompatActivity page = open(i);
            ShadowWebView web = shadowOf((WebView) page.findViewById(WEB_VIEWS[i]));
            // While the WebView can go back, back calls goBack once and the page stays open; once
            // it can't, back finishes the page.
            web.setCanGoBack(true);
            page.onBackPressed();
            assertEquals(1, web.getGoBackInvocations());
            assertFalse(page.isFinishing());
            web.setCanGoBack(false);
            page.onBackPressed();
            assertTrue(page.isFinishing());
        }
    }
}
