/*
 * Measures page height until measured is true: after a page becomes visible it schedules a
 * HeightProbeRunnable on the shared holders, and it lets onUrlRequest decide which navigations the
 * WebView skips.
 */
package app.campaign.ui;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import kotlin.jvm.functions.Function1;
import webview.BaseWebViewClient;

public final class RedeemWebViewClient extends BaseWebViewClient {
    public final androidx.compose.runtime.p0_2<Boolean> measured;
    public final ExpandableWebViewConfig config;
    public final androidx.compose.runtime.n0_2 contentHeight;
    public final androidx.compose.runtime.p0_2<Boolean> overflowing;
    public final Function1<WebResourceRequest, Boolean> onUrlRequest;

    public RedeemWebViewClient(androidx.compose.runtime.p0_2<Boolean> measured, ExpandableWebViewConfig config, androidx.compose.runtime.n0_2 contentHeight,
            androidx.compose.runtime.p0_2<Boolean> overflowing, Function1<? super WebResourceRequest, Boolean> onUrlRequest) {
        this.measured = measured;
        this.config = config;
        this.contentHeight = contentHeight;
        this.overflowing = overflowing;
        this.onUrlRequest = (Function1<WebResourceRequest, Boolean>) onUrlRequest;
    }

    @Override
    public final void onPageCommitVisible(WebView webView, String str) {
        super.onPageCommitVisible(webView, str);
        // Once HeightCallback has set measured to true, later page commits schedule no probe; a
        // null view is skipped since nothing can be posted to it.
        if (this.measured.getValue().booleanValue() || webView == null) {
            return;
        }
        // Give the page a moment to lay out before reading its height
        webView.postDelayed(new HeightProbeRunnable(webView, this.config, this.contentHeight, this.overflowing, this.measured), 100L);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A null request returns false, letting the WebView load it; otherwise a true from
        // onUrlRequest stops the WebView from loading the URL.
        return request != null && this.onUrlRequest.invoke(request).booleanValue();
    }
}
