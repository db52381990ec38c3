package app.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.loan.TermsFragment;
import app.loan.WebsiteFragment;

import com.zalsaTro.CentsClientAppAgents.Collateral_Details;
import com.zalsaTro.CentsClientAppAgents.LoanTerms;
import com.zalsaTro.CentsClientAppAgents.faq;

/**
 * Page client of the WebView screens; the kind names the owner whose spinner is hidden once the
 * page has loaded: 0 Collateral_Details, 1 LoanTerms, 2 faq, 3 TermsFragment, 4 WebsiteFragment.
 */
public final class WebPageClient extends WebViewClient {
    public final int kind;
    public final Object owner;

    public WebPageClient(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * This can fire more than once per load, for example after a redirect; hiding a spinner that
     * is already gone is harmless.
     */
    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Any kind outside 0 to 3 falls to WebsiteFragment; an owner of another type throws
        // ClassCastException.
        switch (kind) {
            case 0 -> ((Collateral_Details) owner).progressBar.setVisibility(android.view.View.GONE);
            case 1 -> ((LoanTerms) owner).progressBar.setVisibility(android.view.View.GONE);
            case 2 -> ((faq) owner).progressBar.setVisibility(android.view.View.GONE);
            case 3 -> ((TermsFragment) owner).progressBar.setVisibility(android.view.View.GONE);
            default -> ((WebsiteFragment) owner).progressBar.setVisibility(android.view.View.GONE);
        }
    }
}
