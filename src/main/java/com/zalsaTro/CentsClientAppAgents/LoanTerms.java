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
 * Shows the loan terms page in a WebView, or a no-network image when offline at creation.
 */
public class LoanTerms extends AppCompatActivity
{

    public ImageView noNetworkImage;
    public ProgressBar progressBar;
    public WebView webView;

    public static final int NONE = 0;

    @Override
    public final void onBackPressed() {
        WebView webView = this.webView;
        if (webView == null || !webView.canGoBack()) {
            super.onBackPressed();
        } else {
            this.webView.goBack();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Boolean bool;
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.loan_terms);
        View findViewById = findViewById(R.id.parent);
        SwitchingCallbacks onApplyWindowInsetsListener = new SwitchingCallbacks(17);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById, onApplyWindowInsetsListener);
        ActionBar actionBar = getSupportActionBar();
        // A null result from p() throws here, before the web view is set up.
        Objects.requireNonNull(actionBar);
        actionBar.setTitle("Loan Terms");
        this.webView = (WebView) findViewById(R.id.loan_terms);
        this.noNetworkImage = (ImageView) findViewById(R.id.no_network);
        this.noNetworkImage.setVisibility(8);
        this.progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        // A missing service, no active network or unknown capabilities all count as offline.
        // Capability 12 is NET_CAPABILITY_INTERNET, claimed by the network but not proven.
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
            this.webView.setWebViewClient(new WebPageClient(this, 1));
            this.webView.loadUrl("https://loanportal.example/loan-terms/");
            this.webView.getSettings().setJavaScriptEnabled(true);
            return;
        }
        // Offline: the image becomes VISIBLE and the progress bar INVISIBLE but keeps its space.
        // The load is never retried later.
        this.noNetworkImage.setVisibility(0);
        this.progressBar.setVisibility(4);
    }
}
