/*
 * WebViewClient tied to one activity, one WebView and a loaded flag. When a page finishes, it
 * schedules a delayed PageLoadedCheck on loadedState. URL loads that match either check are handed
 * to the activity as VIEW or SENDTO intents instead of loading inside the WebView.
 */
package app.onboarding3;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

import Af.u_2;

import webview.PageLoadedCheck;

public final class WebViewClientImpl extends WebViewClient {
    public final Activity activity;
    public final WebView webView;
    public final MutableState<Boolean> loadedState;

    public WebViewClientImpl(Activity activity, WebView view, MutableState<Boolean> loadedState) {
        super();
        this.activity = activity;
        this.webView = view;
        this.loadedState = loadedState;
    }

    @Override
    public final void onPageFinished(WebView webView, String s) {
        // Runs after 250 ms on a Handler for the calling thread's looper. It checks the stored
        // webView rather than the callback argument.
        new Handler().postDelayed(new PageLoadedCheck(this.webView, 1, loadedState), 250L);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // A null request becomes the string "null" rather than stopping the method.
        String obj = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        boolean handled;
        // links open outside the WebView
        if (u_2.C(obj, "://", false)) {
            try {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(obj)));
            } catch (ActivityNotFoundException ignored) {
            }
            // Returning true tells the WebView not to load the URL itself. This holds even when no
            // activity could handle the intent, because that exception is swallowed.
            handled = true;
        } else if (u_2.C(obj, "mailto", false)) {
            try {
                activity.startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(obj)));
            } catch (ActivityNotFoundException ignored) {
            }
            handled = true;
        } else {
            // Returning false lets the WebView load the URL as usual.
            handled = false;
        }

        return handled;
    }
}
