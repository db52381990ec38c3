/*
 * Shows the loan terms page in a WebView, or the logo when there is no internet connection, along
 * with an agree button. The page is loaded only after isNetworkAvailable confirms an
 * internet-capable active network. The progress bar is hidden at once only in the offline branch.
 */
package app.loan;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.web.WebPageClient;

import com.zalsaTro.CentsClientAppAgents.R;

import androidx.fragment.app.Fragment;

public class TermsFragment extends Fragment {

    public WebView webView;
    public Button agreeButton;
    public ImageView logoView;
    public ProgressBar progressBar;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_legal, container, false);
        agreeButton = rootView.findViewById(R.id.aggreeButton);
        webView = rootView.findViewById(R.id.webView);
        logoView = rootView.findViewById(R.id.logoImage);
        logoView.setVisibility(View.GONE);
        progressBar = rootView.findViewById(R.id.loading);

        // The check runs once, when the view is created, so a connection that appears later does
        // not load the page.
        if (isNetworkAvailable()) {
            // Passing true also clears cached files on disk, and together with LOAD_NO_CACHE
            // below, every visit fetches the page from the network.
            webView.clearCache(true);
            webView.clearHistory();
              WebSettings webSettings=webView.getSettings();
            webSettings.setJavaScriptEnabled(true);//Enable Javascript
            // MIXED_CONTENT_NEVER_ALLOW blocks plain-http resources inside the https page.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(new WebPageClient(this, 3));
            webView.loadUrl("https://lender.example/loan-terms/");

        }else{
            logoView.setVisibility(View.VISIBLE);// setting logo as visible
            progressBar.setVisibility(View.INVISIBLE);
        }

        agreeButton.setOnClickListener(new ClickActionListener(this, 1));
        return rootView;
    }

    /**
     * Returns FALSE when the connectivity service, the active network or its capabilities are
     * missing. Otherwise it returns whether the network claims internet capability, which does not
     * prove the server can be reached.
     */
    public final Boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return Boolean.FALSE;
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) return Boolean.FALSE;
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities == null) return Boolean.FALSE;
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
