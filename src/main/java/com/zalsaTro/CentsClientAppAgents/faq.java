package com.zalsaTro.CentsClientAppAgents;

import app.session.SwitchingCallbacks;

import app.web.WebPageClient;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Shows the FAQ page in a WebView, or a no-network image when offline at creation.
 */
public class faq extends AppCompatActivity
{

    public static final int NONE = 0;
    public ImageView noNetworkImage;
    public ProgressBar progressBar;
    public WebView webViewUrls;

    @Override
    public final void onBackPressed() {
        WebView webView = this.webViewUrls;
        if (webView == null || !webView.canGoBack()) {
            super.onBackPressed();
        } else {
            this.webViewUrls.goBack();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Boolean bool;
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.faq);
        View findViewById = findViewById(R.id.parent);
        SwitchingCallbacks onApplyWindowInsetsListener = new SwitchingCallbacks(18);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById, onApplyWindowInsetsListener);
        ActionBar actionBar = getSupportActionBar();
        // A null result from p() throws here, before the web view is set up.
        Objects.requireNonNull(actionBar);
        actionBar.setTitle("Frequently Asked Questions");
        this.noNetworkImage = (ImageView) findViewById(R.id.no_network);
        this.noNetworkImage.setVisibility(8);
        this.progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        this.webViewUrls = (WebView) findViewById(R.id.faqTab);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        // A missing service, no active network or unknown capabilities all count as offline.
        // Capability 12 is NET_CAPABILITY_INTERNET, which the network claims but does not prove.
        if (connectivityManager == null) {
            bool = Boolean.FALSE;
        } else {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                bool = Boolean.FALSE;
            } else {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                bool = networkCapabilities == null ? Boolean.FALSE : Boolean.valueOf(networkCapabilities.hasCapability(12));
            }
        }
        if (bool.booleanValue()) {
            this.webViewUrls.setWebViewClient(new WebPageClient(this, 2));
            this.webViewUrls.loadUrl("https://loanportal.example/faqs/");
            this.webViewUrls.getSettings().setJavaScriptEnabled(true);
            return;
        }
        // Offline: the image becomes VISIBLE and the progress bar INVISIBLE, still keeping its
        // space. Nothing retries the load once a network appears.
        this.noNetworkImage.setVisibility(0);
        this.progressBar.setVisibility(4);
    }
}
