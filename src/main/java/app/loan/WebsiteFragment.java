package app.loan;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import app.web.WebPageClient;

public class WebsiteFragment extends Fragment {
    public ImageView offlineImage;
    public ProgressBar progressBar;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131492932, container, false);
        ImageView imageView = (ImageView) view.findViewById(2131296279);
        this.offlineImage = imageView;
        imageView.setVisibility(8);
        this.progressBar = (ProgressBar) view.findViewById(2131296773);
        WebView webView = (WebView) view.findViewById(2131296295);
        // Connectivity counts only when the active network reports capability 12 (internet). No
        // manager, no active network or no capabilities all count as offline.
        Boolean connected = Boolean.FALSE;
        ConnectivityManager connectivityManager = (ConnectivityManager) requireContext().getSystemService("connectivity");
        if (connectivityManager != null) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            connected = Boolean.FALSE;
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                connected = networkCapabilities == null ? Boolean.FALSE : Boolean.valueOf(networkCapabilities.hasCapability(12));
            }
        }
        // Offline shows the placeholder image and hides the spinner, and the page is never loaded.
        if (connected) {
            webView.setWebViewClient(new WebPageClient(this, 4));
            webView.loadUrl("https://company-site.example/");
            // JavaScript is enabled after loadUrl is called; the setting still applies because the
            // load runs asynchronously.
            webView.getSettings().setJavaScriptEnabled(true);
        } else {
            this.offlineImage.setVisibility(0);
            this.progressBar.setVisibility(4);
        }
        return view;
    }
}
