/*
 * Builds the browser screen's WebView from a Context. The view fills its parent, has JavaScript
 * and DOM storage enabled and uses the wide-viewport overview layout. It gets a
 * BrowserWebViewClient wired to the state, link, title, callbacks and flag this factory captured,
 * plus a BrowserChromeClient with default behaviour.
 */
package app.browser;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import app.campaign.state.CampaignState;

import checks.Intrinsics;

import functions.Function0;
import functions.Function1;

public final class WebViewFactory
implements Function1 {
    public final MutableState titleState;
    public final String urlLink;
    /**
     * Receives the screen's title argument, not a URL; a non-empty value stops the client from
     * adopting page titles.
     */
    public final String initialUrl;
    public final Function0 onClose;
    public final CampaignState downloader;
    public final MutableState browserEventState;
    public final boolean interceptEnabled;

    public WebViewFactory(MutableState browserEventState, MutableState titleState, String urlLink, String initialUrl, Function0 onClose, CampaignState downloader, boolean interceptEnabled) {
        this.titleState = titleState;
        this.urlLink = urlLink;
        this.initialUrl = initialUrl;
        this.onClose = onClose;
        this.downloader = downloader;
        this.browserEventState = browserEventState;
        this.interceptEnabled = interceptEnabled;
    }

    @Override
    public final Object invoke(Object object) {
        Context context = (Context)object;
        Intrinsics.checkNotNullParameter(context, "context");
        WebView view = new WebView(context);
        // -1 by -1 is MATCH_PARENT in both directions, so the view takes the whole area it is
        // given.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setDomStorageEnabled(true);
        view.getSettings().setLoadWithOverviewMode(true);
        view.getSettings().setUseWideViewPort(true);
        MutableState mutableState = this.browserEventState;
        MutableState mutableState2 = this.titleState;
        String link = this.urlLink;
        String string2 = this.initialUrl;
        Function0 function2 = this.onClose;
        CampaignState campaignState = this.downloader;
        boolean allowExternal = this.interceptEnabled;
        // Each WebView gets its own new client, which shares browserEventState and titleState with
        // the screen.
        view.setWebViewClient(new BrowserWebViewClient(mutableState, mutableState2, link, string2, function2, campaignState, allowExternal));
        view.setWebChromeClient(new BrowserChromeClient());
        return view;
    }
}
