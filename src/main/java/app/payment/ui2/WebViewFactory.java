/*
 * A one-argument function with two behaviours, chosen by kind, which each constructor fixes. Kind
 * 0 builds the payment WebView from a Context: it stores the view in the shared state slot, sizes
 * it to fill its parent, and turns on JavaScript and DOM storage. It also installs a plain
 * WebViewClient and a PaymentChromeClient that reads results from alerts. Kind 1 passes a
 * WebResourceRequest to UrlRouter.handleUrlRequest and returns true.
 */
package app.payment.ui2;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalnenia.shkmalls.HomeActivity;
import com.dalnenia.shkmalls.utils.UrlRequestHandler;
import com.dalnenia.shkmalls.utils.UrlRouter;

import app.campaign.state.CampaignState;
import app.soldato.CardType2;

public final class WebViewFactory implements rf.l_2 {
    /**
     * The meaning of each Object field depends on kind: webViewRef is the WebView slot for kind 0
     * and a HomeActivity for kind 1; viewModel is the decoder or a CampaignState; state is the
     * CardType2 or a c.h launcher.
     */
    public final Object webViewRef;
    public final Object viewModel;
    public final androidx.navigation.e_2 navController;
    public final Object state;
    public final int kind;

    public WebViewFactory(androidx.compose.runtime.p0_2 webViewRef, ag.c_2 viewModel, androidx.navigation.e_2 navController, CardType2 state) {
        this.kind = 0;
        this.webViewRef = webViewRef;
        this.viewModel = viewModel;
        this.navController = navController;
        this.state = state;
    }

    @Override
    public final Object m(Object obj) {
        switch (kind) {
            case 0 -> {
                Context context = (Context) obj;
                sf.l_2.f(context, "context");
                WebView wv = new WebView(context);
                ((androidx.compose.runtime.p0_2) webViewRef).setValue(wv);
                wv.setAlpha(0.99f);
                wv.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                wv.getSettings().setJavaScriptEnabled(true);
                wv.getSettings().setDomStorageEnabled(true);
                wv.setWebViewClient(new WebViewClient());
                wv.setWebChromeClient(new PaymentChromeClient((ag.c_2) viewModel, navController, (CardType2) state));
                return wv;
            }
            default -> {
                WebResourceRequest it = (WebResourceRequest) obj;
                sf.l_2.f(it, "it");
                UrlRequestHandler handler = UrlRouter.handler;
                CampaignState campaignState = (CampaignState) viewModel;
                c.h activityResultLauncher = (c.h) state;
                UrlRouter.handleUrlRequest(it, navController, (HomeActivity) webViewRef, campaignState, activityResultLauncher);
                return Boolean.TRUE;
            }
        }
    }

    public WebViewFactory(androidx.navigation.e_2 navController, HomeActivity homeActivity, CampaignState campaignState, c.h activityResultLauncher) {
        this.kind = 1;
        this.navController = navController;
        this.webViewRef = homeActivity;
        this.viewModel = campaignState;
        this.state = activityResultLauncher;
    }
}
