/*
 * Lets a caller decide URL overrides: shouldOverrideUrlLoading answers false for a null request.
 * Otherwise it returns the Boolean that onOverrideUrl.m gives for the request, unboxed, so a null
 * result throws.
 */
package app.payment.ui;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public final class OverrideUrlClient extends M4.b_2 {
    public final rf.l_2<WebResourceRequest, Boolean> onOverrideUrl;

    public OverrideUrlClient(rf.l_2<? super WebResourceRequest, Boolean> onOverrideUrl) {
        this.onOverrideUrl = (rf.l_2<WebResourceRequest, Boolean>) onOverrideUrl;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest webResourceRequest) {
        if (webResourceRequest == null) {
            return false;
        }
        return this.onOverrideUrl.m(webResourceRequest).booleanValue();
    }
}
