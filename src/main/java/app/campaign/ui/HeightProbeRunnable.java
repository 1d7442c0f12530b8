/*
 * Asks a WebView for its document's scroll height and hands the answer to a HeightCallback built
 * on the same config and state holders this runnable carries.
 */
package app.campaign.ui;

import android.webkit.WebView;

public final class HeightProbeRunnable implements Runnable {
    public final WebView view;
    public final ExpandableWebViewConfig config;
    public final androidx.compose.runtime.n0_2 contentHeight;
    public final androidx.compose.runtime.p0_2<Boolean> overflowing;
    public final androidx.compose.runtime.p0_2<Boolean> measured;

    public HeightProbeRunnable(WebView webView, ExpandableWebViewConfig config, androidx.compose.runtime.n0_2 contentHeight,
            androidx.compose.runtime.p0_2<Boolean> overflowing, androidx.compose.runtime.p0_2<Boolean> measured) {
        this.view = webView;
        this.config = config;
        this.contentHeight = contentHeight;
        this.overflowing = overflowing;
        this.measured = measured;
    }

    @Override
    public final void run() {
        // evaluateJavascript delivers its result later, so run returns before any holder changes;
        // each run makes a new callback.
        this.view.evaluateJavascript("document.documentElement.scrollHeight", new HeightCallback<>(this.config, this.contentHeight, this.overflowing, this.measured));
    }
}
