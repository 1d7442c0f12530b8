/*
 * Hands each navigation request to a supplied predicate; a true result cancels the load in the
 * WebView, and false lets it proceed.
 */
package app.brandpage;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import rf.Function1;

public final class UrlOverrideClient extends WebViewClient {
    public final Function1<WebResourceRequest, Boolean> urlFilter;

    public UrlOverrideClient(Function1<? super WebResourceRequest, Boolean> function1) {
        this.urlFilter = (Function1<WebResourceRequest, Boolean>) function1;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // A null request returns false, so the WebView loads the URL itself.
        if (webResourceRequest != null) {
            // A null result from the predicate would throw a NullPointerException on unboxing.
            return this.urlFilter.invoke(webResourceRequest).booleanValue();
        }
        return false;
    }
}
