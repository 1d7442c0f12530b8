/*
 * Builds the bridge WebView from a Context on demand. The view fills its parent and has JavaScript
 * and DOM storage enabled. Its BridgeWebViewClient shares the error flag, loading flag, link
 * builder and throttle timestamp the screen holds. A JavaScript interface is also registered so
 * the page can call back into the app.
 */
package app.webview;

import app.campaign.state.CampaignState;
import app.links.PaymentLinkBuilder;
import app.navigation.WebJavaScriptInterface;
import app.parking.contactless.LazyListBuilder;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import java.util.concurrent.atomic.AtomicLong;

import rf.a_2;
import rf.l_2;

public final class WebViewFactory implements l_2 {
    public final MutableState errorState;
    public final PaymentLinkBuilder urlHandler;
    public final AtomicLong lastNavigationTime;
    public final a_2 onBackClick;
    public final CampaignState bridgeListener;
    public final MutableState loadingState;
    /**
     * Despite its name, the screen passes the NativeEvent script here, and the bridge object
     * receives it.
     */
    public final String pageUrl;

    public WebViewFactory(MutableState errorState,
            PaymentLinkBuilder urlHandler,
            AtomicLong lastNavigationTime,
            a_2 onBackClick,
            CampaignState bridgeListener,
            MutableState loadingState,
            String url) {
        this.errorState = errorState;
        this.urlHandler = urlHandler;
        this.lastNavigationTime = lastNavigationTime;
        this.onBackClick = onBackClick;
        this.bridgeListener = bridgeListener;
        this.loadingState = loadingState;
        this.pageUrl = url;
    }

    @Override
    public final Object m(Object contextObj) {
        Context context = (Context) contextObj;
        sf.l_2.f(context, "context");
        WebView webView = new WebView(context);
        // -1 is MATCH_PARENT for both width and height.
        webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new BridgeWebViewClient(this.errorState,
                this.urlHandler,
                this.lastNavigationTime,
                this.onBackClick,
                this.bridgeListener,
                this.loadingState));
        webView.setWebChromeClient(new DefaultWebChromeClient());
        // JavaScript bridge that the loaded page calls into
        webView.addJavascriptInterface(new WebJavaScriptInterface(new LazyListBuilder(webView,
                this.pageUrl,
                this.loadingState,
                1)), "ReactNativeWebView");
        return webView;
    }
}
