/*
 * Embeds a platform view through androidx.compose.ui.viewinterop a_2.a, giving it a WebViewFactory
 * built around onOverrideUrl, an EventHandler built around the URL, and a modifier built by
 * foundation a_2.b. An L_2.a element of spacingLarge follows it.
 */
package app.brandpage;

import android.webkit.WebResourceRequest;

import app.campaign.ui.WebViewFactory;
import app.theme.AppDimens;
import app.ui.base.EventHandler;

import J0.L_2;

import L0.W0_2;
import L0.h0_2;

public final class WebViewItem implements rf.q_2 {
    public final String url;
    public final rf.l_2<WebResourceRequest, Boolean> onOverrideUrl;

    public WebViewItem(String url, rf.l_2 onOverrideUrl) {
        this.onOverrideUrl = onOverrideUrl;
        this.url = url;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 lazyItemScope = (d0.c_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(lazyItemScope, "$this$item");
        // The body is replaced by f() only when intValue & 17 equals 16 and C() is true.
        if ((intValue & 17) != 16 || !composer.C()) {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            rf.l_2<WebResourceRequest, Boolean> handler = this.onOverrideUrl;
            String url = this.url;
            androidx.compose.ui.e_2 background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.i_2.a, h0_2.c, W0_2.a);
            // Each L(5004770) is closed by the z() that follows its cache check.
            composer.L(5004770);
            boolean handlerChanged = composer.K(handler);
            Object factory = composer.i();
            // The factory and the update object are cached separately, each keyed on its own
            // input. A new url rebuilds only the EventHandler, and a new onOverrideUrl rebuilds
            // only the WebViewFactory.
            if (handlerChanged || factory == androidx.compose.runtime.j_2.a_2.a) {
                factory = new WebViewFactory(1, handler);
                composer.A(factory);
            }
            composer.z();
            rf.l_2 factoryFunction = (rf.l_2) factory;
            composer.L(5004770);
            boolean urlChanged = composer.K(url);
            Object update = composer.i();
            if (urlChanged || update == androidx.compose.runtime.j_2.a_2.a) {
                update = new EventHandler(1, url);
                composer.A(update);
            }
            composer.z();
            androidx.compose.ui.viewinterop.a_2.a(factoryFunction, background, (rf.l_2) update, composer, 48, 0);
            L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, AppDimens.spacingLarge));
        } else {
            composer.f();
        }
        return cf.E_2.a;
    }
}
