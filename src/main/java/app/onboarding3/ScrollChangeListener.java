/*
 * Writes to a shared MutableState, on every scroll change, whether the WebView is scrolled to its
 * bottom.
 */
package app.onboarding3;

import android.view.View;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final WebView webView;
    public final MutableState<Boolean> visibleState;

    public ScrollChangeListener(WebView webView, MutableState<Boolean> visibleState) {
        this.webView = webView;
        this.visibleState = visibleState;
    }

    @Override
    public final void onScrollChange(View view, int n, int n2, int n3, int n4) {
        WebView webView = this.webView;
        float contentH = webView.getContentHeight();
        // The content height is scaled to pixels. For example, contentHeight 1000 at scale 2.0
        // gives 2000. A measured height of 800 with scrollY (n2) at 1180 gives 800 + 1180 + 20 =
        // 2000, which sets true.
        int contentHighDouble = (int)Math.floor(contentH * webView.getScale());
        // true once the page is scrolled to within 20px of its bottom
        Boolean webViewAtBottom = (webView.getMeasuredHeight() + n2 + 20) >= contentHighDouble;
        visibleState.setValue(webViewAtBottom);
    }
}
