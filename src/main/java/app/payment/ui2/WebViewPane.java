/*
 * Body of the web payment screen, called with paddings, a composer and flags. It applies the
 * paddings to a modifier and hosts a WebView through viewinterop a_2.a. WebViewFactory creates and
 * configures the view, and WebViewLoader loads url into it. A ToggleCallback built from the
 * lifecycle owner and the WebView slot is passed to Q_2.c. Each callback is kept in a composer
 * slot and rebuilt only when its inputs change or the slot is empty.
 */
package app.payment.ui2;

import L0.W0_2;

import android.webkit.WebView;

import app.soldato.CardType2;
import app.parking.autopay.ToggleCallback;

import androidx.compose.runtime.j_2$a_2$a;

public final class WebViewPane implements rf.q_2 {
    public final ag.c_2 viewModel;
    public final androidx.navigation.e_2 navController;
    public final CardType2 paymentStatus;
    public final String url;
    public final androidx.lifecycle.l_2 lifecycleOwner;
    public final androidx.compose.runtime.p0_2<WebView> webViewRef;

    public WebViewPane(ag.c_2 viewModel, androidx.navigation.e_2 navController, CardType2 paymentStatus, String url, androidx.lifecycle.l_2 lifecycleOwner,
            androidx.compose.runtime.p0_2<WebView> webViewRef) {
        this.viewModel = viewModel;
        this.navController = navController;
        this.paymentStatus = paymentStatus;
        this.url = url;
        this.lifecycleOwner = lifecycleOwner;
        this.webViewRef = webViewRef;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        app.layout.box.M0_2 paddings = (app.layout.box.M0_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(paddings, "paddings");
        // If the paddings bits are unset, they become 4 or 2 from composer.K(paddings). A result
        // equal to 18 under mask 19 means bit 1 and bit 4 are set and bit 0 is clear, so the body
        // can be skipped.
        if ((((intValue & 6) == 0 ? intValue | (composer.K(paddings) ? 4 : 2) : intValue) & 19) == 18 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2 baseModifier = androidx.compose.ui.e_2.a_2.g;
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.e(baseModifier, paddings);
            androidx.compose.ui.e_2 modifier2 = androidx.compose.foundation.a_2.b(modifier, L0.h0_2.c, W0_2.a);
            composer.L(-1224400529);
            ag.c_2 jsonDecoder = viewModel;
            boolean z = composer.n(jsonDecoder) | composer.n(navController);
            CardType2 cardType2 = paymentStatus;
            // paymentStatus enters the check by ordinal, with -1 for null, so a change in it
            // builds a new factory carrying a new PaymentChromeClient setup.
            boolean z2 = z | composer.k(cardType2 == null ? -1 : cardType2.ordinal());
            Object value$iv$iv = composer.i();
            j_2$a_2$a aVar = androidx.compose.runtime.j_2.a_2.a;
            if (z2 || value$iv$iv == aVar) {
                WebViewFactory factory = new WebViewFactory(webViewRef, jsonDecoder, navController, cardType2);
                composer.A(factory);
                value$iv$iv = factory;
            }
            rf.l_2 factory$iv = (rf.l_2) value$iv$iv;
            composer.z();
            composer.L(5004770);
            String str = url;
            // The loader is rebuilt only when composer.K(url) is true or the slot is empty, so a
            // new url gives a new update function.
            boolean urlChanged = composer.K(str);
            Object value$iv$iv2 = composer.i();
            if (urlChanged || value$iv$iv2 == aVar) {
                WebViewLoader loader = new WebViewLoader(0, str);
                composer.A(loader);
                value$iv$iv2 = loader;
            }
            rf.l_2 update$iv = (rf.l_2) value$iv$iv2;
            composer.z();
            androidx.compose.ui.viewinterop.a_2.a(factory$iv, modifier2, update$iv, composer, 0, 0);
            composer.L(-1633490746);
            // Only lifecycleOwner is checked, so a different webViewRef alone keeps the earlier
            // callback.
            boolean z3 = composer.n(lifecycleOwner);
            Object value$iv$iv3 = composer.i();
            if (z3 || value$iv$iv3 == aVar) {
                value$iv$iv3 = new ToggleCallback(lifecycleOwner, 1, webViewRef);
                composer.A(value$iv$iv3);
            }
            rf.l_2 onDispose$iv = (rf.l_2) value$iv$iv3;
            composer.z();
            androidx.compose.runtime.Q_2.c(lifecycleOwner, onDispose$iv, composer);
        }
        return cf.E_2.a;
    }
}
