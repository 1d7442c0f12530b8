/*
 * Function object whose behaviour depends on kind: 0 loads a string into a WebView, 1 writes a
 * phone number into a state slot, 2 calls s() on an N2.y_2 while building navigation options, and
 * any other kind compares a Pf.l_2 argument with the stored value.
 */
package app.payment.ui2;

import android.webkit.WebView;

public final class WebViewLoader implements rf.l_2 {
    public final Object value;
    public final int kind;

    public WebViewLoader(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object m(Object obj) {
        boolean z = false;
        switch (kind) {
            case 0 -> {
                boolean contains$default;
                WebView webView = (WebView) obj;
                sf.l_2.f(webView, "webView");
                String url = (String) value;
                contains$default = Af.r_2.B(url, "https://", false);
                if (contains$default) {
                    webView.loadUrl(url);
                } else {
                    int flag = app.navigation.E_2.a;
                    // Anything that is not an https link is shown as HTML content with a fixed viewport
                    webView.loadDataWithBaseURL(null, Af.n_2.j("<html><head><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'></head><body>" + url + "</body></html>"), "text/html; charset=utf-8", "utf8", null);
                }
                return cf.E_2.a;
            }
            case 1 -> {
                String phoneNumber = (String) obj;
                sf.l_2.f(phoneNumber, "phoneNumber");
                ((androidx.compose.runtime.p0_2) value).setValue(phoneNumber);
                return cf.E_2.a;
            }
            case 2 -> {
                androidx.navigation.n_2 navOptions = (androidx.navigation.n_2) obj;
                sf.l_2.f(navOptions, "$this$navigate");
                ((N2.y_2) value).s();
                return cf.E_2.a;
            }
            default -> {
                Pf.l_2 it = (Pf.l_2) obj;
                sf.l_2.f(it, "it");
                int it2 = it.compareTo((Pf.l_2) value);
                // Returns true when the argument compares at or below value, for example compareTo
                // giving -1 or 0, and false for any positive result.
                return it2 <= 0 ? true : z;
            }
        }
    }
}
