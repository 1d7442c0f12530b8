/*
 * WebView client that swaps the page for a progress layout during loading. When a page starts, the
 * WebView is hidden and the layout shown, and the reverse happens when the page finishes. It also
 * sends tel: and mailto: links to the dialer and mail apps and cancels loads that report an SSL
 * error.
 */
package com.syralio.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

public class InternalWebViewClientWithProcessBar extends WebViewClient {
    public static final String TAG = "InWebViewClientWithPB";

    private Context context;
    /**
     * The callbacks toggle the visibility of this stored WebView, not the one passed in as a
     * parameter.
     */
    private WebView webView;
    private RelativeLayout processLayout;

    public InternalWebViewClientWithProcessBar(Context context, WebView webView, RelativeLayout processLayout){
        super();
        this.context = context;
        this.webView = webView;
        this.processLayout = processLayout;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon){
        // Reapply the app locale when a page starts loading
        LocaleUtil.updateLocaleConfig(context);

        // INVISIBLE keeps the WebView's space in the layout while it is hidden, so the page area
        // does not collapse during loading.
        webView.setVisibility(View.INVISIBLE);
        processLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Log.i(TAG, "onPageFinished");
        webView.setVisibility(View.VISIBLE);
        // GONE takes the progress layout out of the layout entirely once the page is shown.
        if (processLayout != null)
            processLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Matches "tel:" or "mailto:" as the URL's scheme. Returning true means the WebView does
        // not load it.
        if (url.startsWith("tel:")) {
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
            return true;
        } else if (url.startsWith("mailto:")) {
            context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
            return true;
        } else
            return false;
    }

    // for SslError
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // A non-null SslError cancels the load after its URL is logged; only a null error lets the
        // load proceed.
        if(error != null) {
            Log.d(TAG, "URL:" + error.getUrl());
            handler.cancel();
        } else
            handler.proceed();
    }
}
