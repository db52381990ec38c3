/*
 * Shows a web page inside the fragment when the device is online, and an offline image otherwise.
 * The connectivity check runs once, in onCreateView, so going online later does not load the page.
 * The offline image and progress bar are kept in fields, and the WebPageClient set on the WebView
 * receives this fragment.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import app.web.WebPageClient;

import com.zalsaTro.CentsClientAppAgents.R;

public class WebsiteFragment extends Fragment {
    public ImageView offlineImage;
    public ProgressBar progressBar;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_website, container, false);
        this.offlineImage = view.findViewById(R.id.no_network);
        // The offline image starts hidden and becomes visible only on the offline branch below.
        this.offlineImage.setVisibility(View.GONE);
        this.progressBar = view.findViewById(R.id.progress_bar);
        WebView webView = view.findViewById(R.id.webView);
        // Connectivity counts only when the active network reports internet capability. No
        // manager, no active network or no capabilities all count as offline.
        Boolean connected = Boolean.FALSE;
        ConnectivityManager connectivityManager = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            connected = Boolean.FALSE;
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                connected = networkCapabilities == null ? Boolean.FALSE : Boolean.valueOf(networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
            }
        }
        if (connected) {
            // The client is set before loadUrl, so the first page load already goes through it.
            webView.setWebViewClient(new WebPageClient(this, 4));
            webView.loadUrl("https://company-site.example/");
            webView.getSettings().setJavaScriptEnabled(true);
        } else {
            this.offlineImage.setVisibility(View.VISIBLE);
            // INVISIBLE hides the progress bar but keeps its space in the layout, unlike GONE.
            this.progressBar.setVisibility(View.INVISIBLE);
        }
        return view;
    }
}
