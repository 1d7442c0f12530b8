/*
 * Serves two callbacks, chosen by mode. Mode 0 forwards an Integer to the wrapped callback and
 * returns cf.E_2.a. Any other mode builds a WebView from a Context and gives the wrapped callback
 * to its page client.
 */
package app.campaign.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.brandpage.BrandWebChromeClient;
import app.brandpage.BrandWebViewClient;

public final class WebViewFactory implements rf.l_2 {
    public final int mode;
    public final rf.l_2 callback;

    public WebViewFactory(int mode, rf.l_2 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object m(Object obj) {
        WebView newWebView;
        switch (mode) {
            case 0:
                // An argument that is not an Integer fails the cast here.
                Integer value = (Integer) obj;
                value.intValue();
                this.callback.m(value);
                return cf.E_2.a;

            default:
                Context context = (Context) obj;
                sf.l_2.f(context, "it");
                newWebView = new WebView(context);
                newWebView.setAlpha(0.99f);
                // -1 and -2 are the ViewGroup.LayoutParams values MATCH_PARENT for width and
                // WRAP_CONTENT for height.
                newWebView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                newWebView.getSettings().setJavaScriptEnabled(true);
                newWebView.getSettings().setDomStorageEnabled(true);
                // Only BrandWebViewClient receives the callback; BrandWebChromeClient is built
                // without arguments.
                newWebView.setWebViewClient(new BrandWebViewClient(this.callback));
                newWebView.setWebChromeClient(new BrandWebChromeClient());
                return newWebView;
        }
    }
}
