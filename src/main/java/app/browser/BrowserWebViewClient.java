/*
 * Decides, for each navigation a WebView attempts, whether the WebView loads it or the app handles
 * it, and copies a finished page's title into shared screen state. UrlRouter.resolve classifies
 * the request: plain loads may stay in the WebView, deep links close the screen and go to the
 * campaign state, and external-browser and PDF actions are published through browserEventState for
 * a composable effect to carry out. Returning true from shouldOverrideUrlLoading stops the WebView
 * from loading that request itself.
 */
package app.browser;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

import app.campaign.state.CampaignState;
import app.campaign.state.DeeplinkViewModelImpl;

import checks.Intrinsics;

import com.dalnenia.shkmalls.utils.DebugLogger;
import com.dalnenia.shkmalls.utils.UrlRouter;

import core.NoWhenBranchException;
import core.Unit;

import functions.Function0;

import text.StringHelper;

public final class BrowserWebViewClient
extends WebViewClient {
    public final MutableState<String> titleState;
    public final String urlLink;
    public final String initialUrl;
    public final Function0<Unit> onDismiss;
    public final CampaignState downloader;
    public final MutableState<UrlRouter.UrlAction> browserEventState;
    /**
     * When true, the WebView loads urlLink itself and blocks every other plain load.
     */
    public final boolean interceptEnabled;

    public BrowserWebViewClient(MutableState browserEventState, MutableState titleState, String urlLink, String initialUrl, Function0 onDismiss, CampaignState downloader, boolean allowExternalBrowser) {
        this.titleState = titleState;
        this.urlLink = urlLink;
        this.initialUrl = initialUrl;
        this.onDismiss = onDismiss;
        this.downloader = downloader;
        this.browserEventState = browserEventState;
        this.interceptEnabled = allowExternalBrowser;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        DebugLogger debugLogger = UrlRouter.logger;
        UrlRouter.UrlAction urlAction = UrlRouter.resolve(request);
        if (urlAction instanceof UrlRouter.UrlAction.LoadUrl) {
            // when intercepting, only the original link may load inside the WebView
            if (this.interceptEnabled) {
                UrlRouter.UrlAction.LoadUrl loadUrl = (UrlRouter.UrlAction.LoadUrl) urlAction;
                // Returning true blocks the load. If the resolved url equals urlLink the result is
                // false and the page loads; any other url gives true and nothing loads in the
                // WebView.
                return !Intrinsics.areEqual(this.urlLink, loadUrl.url);
            }
            return false;
        }
        if (urlAction instanceof UrlRouter.UrlAction.Deeplink) {
            // The dismiss callback runs before the deep link is forwarded, and the link is still
            // consumed (true) when downloader is null.
            this.onDismiss.invoke();
            CampaignState campaignState = this.downloader;
            if (campaignState != null) {
                CampaignState.DeeplinkEvent.HandleDeeplinkEvent handleDeeplinkEvent = new CampaignState.DeeplinkEvent.HandleDeeplinkEvent(((UrlRouter.UrlAction.Deeplink) urlAction).url, false);
                ((DeeplinkViewModelImpl) campaignState).handleAction(handleDeeplinkEvent);
            }
            return true;
        }
        boolean external = urlAction instanceof UrlRouter.UrlAction.ExternalBrowser;
        MutableState<UrlRouter.UrlAction> eventState = this.browserEventState;
        if (external) {
            // Publishing the action leaves opening it to the screen's effect; the WebView itself
            // does not navigate.
            eventState.setValue(urlAction);
            return true;
        }
        if (!(urlAction instanceof UrlRouter.UrlAction.Pdf)) {
            // Any action type other than LoadUrl, Deeplink, ExternalBrowser or Pdf is rejected
            // with an exception instead of being ignored.
            throw new NoWhenBranchException(0);
        }
        eventState.setValue(urlAction);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // the page title is shown only when no title was given and it is not a bare URL
        if (view != null) {
            String title = view.getTitle();
            if (title != null) {
                int length = this.initialUrl.length();
                String pageTitle = null;
                if (length != 0) {
                    title = null;
                }
                if (title != null) {
                    if (StringHelper.startsWith(title, "http://", false)) {
                        title = null;
                    }
                    if (title != null) {
                        if (!StringHelper.startsWith(title, "https://", false)) {
                            pageTitle = title;
                        }
                        if (pageTitle != null) {
                            this.titleState.setValue(pageTitle);
                        }
                    }
                }
            }
        }
    }
}
