/*
 * Activity that displays the FAQ web page in a WebView if the active network claims internet
 * access, and otherwise shows a no-network image and hides the progress bar. onCreate sets up
 * edge-to-edge drawing, a root insets listener and the title, looks up the views and checks
 * connectivity once, with no later re-check. Back presses move back through the WebView's pages
 * before the activity itself handles them.
 */
package com.zalsaTro.CentsClientAppAgents;

import app.session.SwitchingCallbacks;

import app.web.WebPageClient;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import java.util.Objects;

public class faq extends AppCompatActivity
{

    public static final int NONE = 0;
    public ImageView noNetworkImage;
    public ProgressBar progressBar;
    public WebView webViewUrls;

    @Override
    public final void onBackPressed() {
        WebView webView = this.webViewUrls;
        // With no web view, or no page behind the current one, the default back behaviour runs,
        // which normally closes the activity.
        if (webView == null || !webView.canGoBack()) {
            super.onBackPressed();
        } else {
            this.webViewUrls.goBack();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Boolean connected;
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.faq);
        // The layout must contain a view with id parent, since the insets listener is attached to
        // it.
        View root = findViewById(R.id.parent);
        SwitchingCallbacks onApplyWindowInsetsListener = new SwitchingCallbacks(18);
        ViewCompat.setOnApplyWindowInsetsListener(root, onApplyWindowInsetsListener);
        ActionBar actionBar = getSupportActionBar();
        // A missing action bar throws here, before the web view is set up.
        Objects.requireNonNull(actionBar);
        actionBar.setTitle("Frequently Asked Questions");
        this.noNetworkImage = findViewById(R.id.no_network);
        // Starts hidden and is shown only when the device is found to be offline.
        this.noNetworkImage.setVisibility(View.GONE);
        this.progressBar = findViewById(R.id.progress_bar);
        // The web view is looked up after the other views, but that order does not matter because
        // nothing uses it before the connectivity check.
        this.webViewUrls = findViewById(R.id.faqTab);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service, no active network or unknown capabilities all count as offline.
        // NET_CAPABILITY_INTERNET is a capability that the network claims but does not prove.
        if (connectivityManager == null) {
            connected = Boolean.FALSE;
        } else {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                connected = Boolean.FALSE;
            } else {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                connected = networkCapabilities == null ? Boolean.FALSE : Boolean.valueOf(networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
            }
        }
        // connected always holds FALSE or a valueOf result, so unboxing it here cannot hit null.
        if (connected) {
            // The client is attached before loadUrl so it covers the initial page load too.
            this.webViewUrls.setWebViewClient(new WebPageClient(this, 2));
            this.webViewUrls.loadUrl("https://loanportal.example/faqs/");
            this.webViewUrls.getSettings().setJavaScriptEnabled(true);
            return;
        }
        // The offline branch loads nothing. INVISIBLE hides the progress bar but, unlike GONE,
        // keeps its layout space.
        this.noNetworkImage.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.INVISIBLE);
    }
}
