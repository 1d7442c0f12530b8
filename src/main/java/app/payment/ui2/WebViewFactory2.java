/*
 * Creates, configures and returns a WebView for a given Context, publishing it to webViewState
 * first. The view fills its parent, has JavaScript, DOM storage and wide viewport enabled, uses a
 * default WebViewClient and a CardWebChromeClient built from the bridge objects and navigation
 * controller, and then loads url. Each call creates a new WebView and replaces the one held in
 * state.
 */
package app.payment.ui2;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

public final class WebViewFactory2 implements rf.Function1 {
    public final String url;
    public final MutableState webViewState;
    public final ag.JsonDecoder jsBridge;
    public final androidx.navigation.e_2 navController;
    public final S8.CardType2 webBridge;

    public WebViewFactory2(S8.CardType2 webBridge, ag.JsonDecoder jsBridge, MutableState webViewState,
            androidx.navigation.e_2 navController, String url) {
        this.url = url;
        this.webViewState = webViewState;
        this.jsBridge = jsBridge;
        this.navController = navController;
        this.webBridge = webBridge;
    }

    @Override
    public final Object invoke(Object o) {
        Context context = (Context) o;
        sf.Intrinsics.f(context, "context");
        WebView webView = new WebView(context);
        // The view is stored before it is configured, so readers of webViewState get this instance
        // even while the page is loading.
        webViewState.setValue(webView);
        webView.setAlpha(0.99F);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the view fills its parent in both
        // directions.
        webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        // Setting a WebViewClient makes links load inside this view instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new CardWebChromeClient(jsBridge, navController, webBridge));
        // The URL is loaded last, after both clients are set, so callbacks for the first page
        // reach them.
        webView.loadUrl(url);
        return webView;
    }
}
