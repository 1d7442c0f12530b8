/*
 * Intercepts a WebView's navigation, page-finish and error callbacks and mirrors them into two
 * Compose flags it shares with the hosting screen: loadingState becomes false when a page
 * finishes, and errorState becomes true when the main frame fails. UrlRouter sorts each link the
 * page tries to open. Payment links are rewritten by the PaymentLinkBuilder and reloaded in place.
 * Deeplinks are throttled through a shared timestamp and, after onBackClick runs, forwarded to the
 * campaign view model. Any other link loads normally.
 */
package app.webview;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

import app.campaign.state.CampaignState;
import app.campaign.state.DeeplinkViewModelImpl;
import app.links.PaymentLinkBuilder;

import cf.E_2;
import cf.n_2;

import java.util.concurrent.atomic.AtomicLong;

import rf.a_2;

import com.dalnenia.shkmalls.utils.DebugLogger;
import com.dalnenia.shkmalls.utils.UrlRouter;

public final class BridgeWebViewClient extends WebViewClient {
    public final MutableState<Boolean> errorState;
    public final PaymentLinkBuilder urlHandler;
    /**
     * Milliseconds written by every deeplink attempt and read to enforce the one-second gap.
     */
    public final AtomicLong lastNavigationTime;
    public final a_2<E_2> onBackClick;
    public final CampaignState bridgeListener;
    public final MutableState<Boolean> loadingState;

    public BridgeWebViewClient(MutableState errorState,
            PaymentLinkBuilder urlHandler,
            AtomicLong lastNavigationTime,
            a_2 onBackClick,
            CampaignState bridgeListener,
            MutableState loadingState) {
        this.errorState = errorState;
        this.urlHandler = urlHandler;
        this.lastNavigationTime = lastNavigationTime;
        this.onBackClick = onBackClick;
        this.bridgeListener = bridgeListener;
        this.loadingState = loadingState;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        this.loadingState.setValue(Boolean.FALSE);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // Only main-frame failures raise the flag, so failing images, scripts or frames leave the
        // page shown; nothing in this class sets it back to false.
        if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
            this.errorState.setValue(Boolean.TRUE);
        }
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
            this.errorState.setValue(Boolean.TRUE);
        }
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        DebugLogger debugLogger = UrlRouter.logger;
        UrlRouter.UrlAction urlActionResolve = UrlRouter.resolve(webResourceRequest);
        if (urlActionResolve instanceof UrlRouter.UrlAction.PaymentLink) {
            n_2 pairBuildPaymentLink = this.urlHandler.buildPaymentLink(((UrlRouter.UrlAction.PaymentLink) urlActionResolve).url);
            // g is read as whether the builder produced a replacement and u as the URL to load. If
            // it did, returning true cancels the original request even when webView is null.
            // Otherwise false lets the WebView load the link unchanged.
            if (((Boolean) pairBuildPaymentLink.g).booleanValue()) {
                if (webView != null) {
                    webView.loadUrl((String) pairBuildPaymentLink.u);
                }
                return true;
            }
            return false;
        }
        if (urlActionResolve instanceof UrlRouter.UrlAction.Deeplink) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            // Handle at most one deeplink per second
            if (jCurrentTimeMillis - 1000 >= this.lastNavigationTime.getAndSet(jCurrentTimeMillis)) {
                this.onBackClick.b();
                CampaignState campaignState = this.bridgeListener;
                // A non-null bridgeListener has to be a DeeplinkViewModelImpl for the cast below
                // to succeed.
                if (campaignState != null) {
                    ((DeeplinkViewModelImpl) campaignState).handleAction(new CampaignState.Action.HandleDeeplinkEvent(((UrlRouter.UrlAction.Deeplink) urlActionResolve).link, false));
                }
            }
            // Deeplinks are consumed whether throttled or not, so the WebView never loads them
            // itself.
            return true;
        }
        return false;
    }
}
