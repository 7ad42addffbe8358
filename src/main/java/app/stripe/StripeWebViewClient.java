// Web view client of CreateStoreAct: when the Stripe Connect onboarding page sends the user back
// to the app's return address, the page is not loaded; the account is fetched again and the
// screen shows whether it is active.
package app.stripe;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorlavex.presentation.main.paymentmodule.view.CreateStoreAct;

public final class StripeWebViewClient extends WebViewClient {
    public final CreateStoreAct activity;

    public StripeWebViewClient(CreateStoreAct activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (url.contains("return_url")) {
            activity.getViewModel().loadStripeAccount(activity.accountId, true);
            return true;
        }
        return false;
    }
}
