/*
 * WebView client that shows a modal loading dialog while a page loads and dismisses it when
 * loading finishes. It also hands tel: and mailto: links to the dialer and mail apps, and cancels
 * loads that report an SSL error. onPageStarted and onPageFinished share the dialog field, which
 * is non-null only between a start that showed a dialog and the finish that dismissed it.
 */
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

import com.syralio.core.R;

public class InternalWebViewClientWithLoading extends WebViewClient {
    public static final String TAG = "InternalWebViewClientWithLoading";

    private Context context;
    /**
     * Null when no loading dialog is on screen; onPageStarted creates it and onPageFinished clears
     * it.
     */
    private ProgressDialog dialog;

    public InternalWebViewClientWithLoading(Context context){
        super();
        this.context = context;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon){
        // Reapply the app locale when a page starts loading
        LocaleUtil.updateLocaleConfig(context);
        // The null check stops a second start, such as a new load before the first page finishes,
        // from stacking another dialog on top of the first.
        if(dialog == null)
            dialog = ProgressDialog.show(context, context.getText(R.string.msg_loading_title),context.getText(R.string.msg_loading_login));
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Log.i(TAG, "onPageFinished");
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            // Resetting to null lets the next page load show a fresh dialog.
            dialog = null;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Matches URLs that start with "tel:" or "mailto:". Returning true means the WebView does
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

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Any non-null SSL error cancels the load after its URL is logged; the load goes ahead
        // only when no error object is passed.
        if(error != null) {
            Log.d(TAG, "URL:" + error.getUrl());
            handler.cancel();
        } else
            handler.proceed();
    }
}
