/*
 * A WebViewClient that lets a supplied handler decide, for each request, whether the WebView
 * should skip loading it.
 */
package app.brandpage;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class BrandWebViewClient extends WebViewClient {
    public final rf.l_2<WebResourceRequest, Boolean> urlHandler;

    public BrandWebViewClient(rf.l_2<? super WebResourceRequest, Boolean> urlHandler) {
        super();
        this.urlHandler = (rf.l_2<WebResourceRequest, Boolean>) urlHandler;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A null request never reaches the handler. Returning false lets the WebView load it as
        // usual.
        if (request != null) {
            return this.urlHandler.m(request).booleanValue();
        }
        return false;
    }
}
