/*
 * Builds the browser WebView from a Context. The view fills its parent and has JavaScript, DOM
 * storage, overview mode and wide viewport turned on. It gets a RedirectWebViewClient for link
 * routing and titles, and a BrowserChromeClient. A JavaScript interface is added under the name
 * ReactNativeWebView. The interface is given a ValueCallback with id 0, which turns a string into
 * a redirect effect for the view model.
 */
package app.browser;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import app.bridge.event.BridgeNavigation;
import app.campaign.state.CampaignState;
import app.links.PaymentLinkBuilder;
import app.navigation.WebJavaScriptInterface;
import rf.Function0;
import rf.Function1;
import sf.Intrinsics;

public final class WebViewFactory implements Function1 {
    public final PaymentLinkBuilder $host;
    public final Function0 $onRetry;
    public final CampaignState $listener;
    public final MutableState $linkState;
    public final String $url;
    public final MutableState $titleState;
    public final BridgeNavigation $viewModel;

    public WebViewFactory(PaymentLinkBuilder host, Function0 onRetry, CampaignState listener, MutableState linkState, String url, MutableState titleState, BridgeNavigation viewModel) {
        this.$host = host;
        this.$onRetry = onRetry;
        this.$listener = listener;
        this.$linkState = linkState;
        this.$url = url;
        this.$titleState = titleState;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        Context context = (Context) p0;
        Intrinsics.checkNotNullParameter(context, "context");
        WebView webView = new WebView(context);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height, so the view fills
        // its host.
        webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // onRetry becomes the client's onRedirect, which runs on every deeplink. url becomes
        // originalUrl, which decides whether page titles are written to titleState.
        webView.setWebViewClient(new RedirectWebViewClient(this.$host, this.$onRetry, this.$listener, this.$linkState, this.$url, this.$titleState));
        webView.setWebChromeClient(new BrowserChromeClient());
        ValueCallback messageCallback = new ValueCallback(0, this.$viewModel);
        // Because JavaScript is enabled above, pages in this view can call the interface's exposed
        // methods through a global ReactNativeWebView object.
        webView.addJavascriptInterface(new WebJavaScriptInterface(messageCallback), "ReactNativeWebView");
        return webView;
    }
}
