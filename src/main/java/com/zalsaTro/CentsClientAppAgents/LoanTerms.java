/*
 * Activity that loads the loan-terms web page into a WebView when the active network reports
 * internet capability, and otherwise swaps in a no-network image and hides the progress bar. Setup
 * runs once in onCreate: edge-to-edge layout, an insets listener on the root view, the action bar
 * title, then view lookups and the connectivity check. Back navigation goes through the WebView's
 * history first.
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

public class LoanTerms extends AppCompatActivity
{

    public ImageView noNetworkImage;
    public ProgressBar progressBar;
    public WebView webView;

    public static final int NONE = 0;

    @Override
    public final void onBackPressed() {
        WebView webView = this.webView;
        // The super call runs when there is no web view or no page to return to; otherwise only
        // the WebView moves back.
        if (webView == null || !webView.canGoBack()) {
            super.onBackPressed();
        } else {
            this.webView.goBack();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Boolean connected;
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.loan_terms);
        // The root view must exist under id parent for the insets listener to attach to it.
        View root = findViewById(R.id.parent);
        SwitchingCallbacks onApplyWindowInsetsListener = new SwitchingCallbacks(17);
        ViewCompat.setOnApplyWindowInsetsListener(root, onApplyWindowInsetsListener);
        ActionBar actionBar = getSupportActionBar();
        // A missing action bar throws here, before the web view is set up.
        Objects.requireNonNull(actionBar);
        actionBar.setTitle("Loan Terms");
        this.webView = findViewById(R.id.loan_terms);
        this.noNetworkImage = findViewById(R.id.no_network);
        // Hidden first so that only the offline branch below reveals it.
        this.noNetworkImage.setVisibility(View.GONE);
        this.progressBar = findViewById(R.id.progress_bar);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service, no active network or unknown capabilities all count as offline.
        // NET_CAPABILITY_INTERNET is claimed by the network but not proven.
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
        // Each branch above sets connected to a non-null Boolean, so the implicit unboxing is safe
        // from null.
        if (connected) {
            // Installing the client before loadUrl lets it handle this first load as well as later
            // ones.
            this.webView.setWebViewClient(new WebPageClient(this, 1));
            this.webView.loadUrl("https://loanportal.example/loan-terms/");
            this.webView.getSettings().setJavaScriptEnabled(true);
            return;
        }
        // Offline branch: the web view gets no URL and keeps no client. The progress bar becomes
        // INVISIBLE, so it still reserves its space.
        this.noNetworkImage.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.INVISIBLE);
    }
}
