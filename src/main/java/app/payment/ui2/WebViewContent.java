/*
 * Composes the top app bar for the web payment screen. It shows the string held in url, which
 * WebPaymentKt fills with the screen title. The bar's click is wired to a PaymentBrowserDismiss
 * built from the navigation controller and the WebView slot.
 */
package app.payment.ui2;

import android.webkit.WebView;

import app.ui.base.TopBarKt;

public final class WebViewContent implements rf.p_2 {
    public final String url;
    public final androidx.navigation.e_2 navController;
    public final androidx.compose.runtime.p0_2<WebView> webViewRef;

    public WebViewContent(androidx.compose.runtime.p0_2 webViewRef, androidx.navigation.e_2 navController, String url) {
        this.url = url;
        this.navController = navController;
        this.webViewRef = webViewRef;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        // When the low two flag bits are 2 and composer.C() is true, drawing is skipped through
        // composer.f().
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            composer.L(-1633490746);
            androidx.navigation.e_2 navController = this.navController;
            // The cached PaymentBrowserDismiss is rebuilt only when composer.n(navController)
            // returns true or the slot is empty; webViewRef takes no part in this check.
            boolean z = composer.n(navController);
            Object $this$topAppBarWithClickAction$iv = composer.i();
            if (z || $this$topAppBarWithClickAction$iv == androidx.compose.runtime.j_2.a_2.a) {
                $this$topAppBarWithClickAction$iv = new PaymentBrowserDismiss(navController, webViewRef, 0);
                composer.A($this$topAppBarWithClickAction$iv);
            }
            rf.a_2 onClick = (rf.a_2) $this$topAppBarWithClickAction$iv;
            composer.z();
            TopBarKt.topAppBarWithClickAction(this.url, onClick, 0.0f, false, false, composer, 0, 28);
        }
        return cf.E_2.a;
    }
}
