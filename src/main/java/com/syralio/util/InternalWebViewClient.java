package com.syralio.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView client that keeps the app locale on each page load, hands phone and mail links to other
 * apps, and cancels pages that report an SSL error.
 */
public class InternalWebViewClient extends WebViewClient {
    public static final String TAG = "InternalWebViewClient";

    private Context context;
    private ProgressDialog dialog;

    public InternalWebViewClient(Context context){
        super();
        this.context = context;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon){
        // Reapply the app locale when a page starts loading
        LocaleUtil.updateLocaleConfig(context);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The match looks only at the scheme at the start of the URL. Returning true keeps the
        // WebView from loading it; everything else loads in place.
        if (url.startsWith("tel:")) {
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
            return true;
        } else if (url.startsWith("mailto:")) {
            context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
            return true;
        } else
            return false;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Any reported SSL error cancels the load.
        if(error != null) {
            Log.d(TAG, "URL:" + error.getUrl());
            handler.cancel();
        } else
            handler.proceed();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
    }
}
