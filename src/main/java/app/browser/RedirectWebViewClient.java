/*
 * WebViewClient that routes every link the page tries to open and copies a usable page title into
 * shared state. shouldOverrideUrlLoading classifies the request with UrlRouter.toUrlAction. InApp
 * URLs are resolved by PaymentLinkBuilder and may be loaded in the same view. Deeplinks run the
 * redirect callback and go to the campaign listener. External and Pdf actions are written to the
 * link state for other code to act on. onPageFinished writes the page title to titleState under
 * the conditions traced below.
 */
package app.browser;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

import Af.StringsKt;
import app.campaign.state.CampaignState;
import app.campaign.state.CampaignViewModel;
import app.links.PaymentLinkBuilder;
import cf.NoWhenBranchMatchedException;
import cf.Pair;
import cf.Unit;
import com.dalnenia.shkmalls.utils.DebugLogger;
import com.dalnenia.shkmalls.utils.UrlRouter;
import com.dalnenia.shkmalls.utils.UrlRouter.UrlAction;
import rf.Function0;

public final class RedirectWebViewClient extends WebViewClient {
    public final PaymentLinkBuilder host;
    public final Function0<Unit> onRedirect;
    public final CampaignState $listener;
    public final MutableState<UrlAction> $linkState;
    public final String originalUrl;
    public final MutableState<String> titleState;

    public RedirectWebViewClient(PaymentLinkBuilder host, Function0<Unit> onRedirect, CampaignState listener,
                                 MutableState<UrlAction> linkState, String originalUrl, MutableState<String> titleState) {
        super();
        this.host = host;
        this.onRedirect = onRedirect;
        this.$listener = listener;
        this.$linkState = linkState;
        this.originalUrl = originalUrl;
        this.titleState = titleState;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        if (view != null) {
            String it = view.getTitle();
            if (it != null) {
                String pageTitle = null;
                // The page title is only used when no fixed one was given and it is not a bare URL
                if (this.originalUrl.length() != 0) {
                    // Any non-empty originalUrl drops the title, so titleState is written only
                    // when originalUrl is empty. For example, originalUrl "" and title "Checkout"
                    // set titleState to "Checkout".
                    it = null;
                }
                if (it != null) {
                    if (StringsKt.startsWith(it, "http://", false)) {
                        it = null;
                    }
                    if (it != null) {
                        if (!StringsKt.startsWith(it, "https://", false)) {
                            pageTitle = it;
                        }
                        if (pageTitle != null) {
                            Object events = WebDialog.events;
                            this.titleState.setValue(pageTitle);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        DebugLogger urlRouter = UrlRouter.INSTANCE;
        UrlAction action = UrlRouter.toUrlAction(request);
        if (action instanceof UrlAction.InApp) {
            // The pair's first value decides the outcome. When it is true, the view loads the
            // second value and true is returned, so the WebView does not load the original
            // request. When it is false, the WebView goes on to load the original request itself.
            Pair resolved = this.host.resolveUrl(((UrlAction.InApp) action).url);
            if ((Boolean) resolved.first) {
                if (view != null) {
                    view.loadUrl((String) resolved.second);
                }
                // True is returned even when view is null, so the request is dropped without
                // loading anything.
                return true;
            }
            return false;
        }
        if (action instanceof UrlAction.Deeplink) {
            // onRedirect runs before the listener sees the deeplink, and it runs even when the
            // listener is null. Returning true keeps the WebView from loading the deeplink URL.
            this.onRedirect.invoke();
            CampaignState listener = this.$listener;
            if (listener != null) {
                // The event is built with false as its second argument. The listener is cast to
                // CampaignViewModel before onAction, so it must be that type.
                CampaignState.DeeplinkEvent.HandleDeeplinkEvent event = new CampaignState.DeeplinkEvent.HandleDeeplinkEvent(((UrlAction.Deeplink) action).url, false);
                ((CampaignViewModel) listener).onAction(event);
            }
            return true;
        }
        boolean isExternal = action instanceof UrlAction.External;
        MutableState<UrlAction> linkState = this.$linkState;
        if (isExternal) {
            Object events = WebDialog.events;
            // Setting the state hands the URL off instead of loading it, so the WebView stays on
            // its current page.
            linkState.setValue(action);
            return true;
        }
        if (!(action instanceof UrlAction.Pdf)) {
            // Any UrlAction subtype beyond InApp, Deeplink, External and Pdf throws
            // NoWhenBranchMatchedException from inside the WebView callback.
            throw new NoWhenBranchMatchedException(0);
        }
        Object events = WebDialog.events;
        linkState.setValue(action);
        return true;
    }
}
