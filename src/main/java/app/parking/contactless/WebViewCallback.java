/*
 * Collects seven one-argument callbacks that differ in what m() receives. They handle focus
 * changes for the add-car form, a WebView to load a captured URL into, a routed URL action for a
 * web fragment, or a Boolean to store. Each case casts the argument and the captured object as it
 * needs and returns cf.E_2.a, except the default, which returns the captured WebView.
 */
package app.parking.contactless;

import android.webkit.WebView;

import app.home.ui2.WebViewFragment;
import app.route.MainRoute;
import com.dalnenia.shkmalls.utils.UrlRouter;
import parking.ContactlessParkingAddCarViewModel;
import parking.ContactlessParkingRegisterViewModel2;

public final class WebViewCallback implements rf.l_2 {

    public final int variant;

    public final Object captured;

    public WebViewCallback(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.variant) {
            case 0:
                J0.G_2 focusState = (J0.G_2) obj;
                ((ContactlessParkingRegisterViewModel2) ((ContactlessParkingAddCarViewModel) this.captured)).handleInput(new ContactlessParkingAddCarViewModel.ContactlessParkingAction.UpdateOctopusFieldFocus(focusState.e()));
                return cf.E_2.a;
            case 1:
                J0.G_2 focusState2 = (J0.G_2) obj;
                // Only when e() is true is a() called on the controller; false, or a null
                // controller, does nothing.
                if (focusState2.e()) {
                    e1.D1_2 keyboardController = (e1.D1_2) this.captured;
                    if (keyboardController != null) {
                        keyboardController.a();
                    }
                }
                return cf.E_2.a;
            case 2:
                WebView webView = (WebView) obj;
                // Here the WebView is the argument and the URL is captured; the default case is
                // the reverse, with the WebView captured and a fixed address.
                webView.loadUrl((String) this.captured);
                return cf.E_2.a;
            case 3:
                ((androidx.navigation.e_2) this.captured).s();
                return cf.E_2.a;
            case 4:
                UrlRouter.UrlAction urlAction = (UrlRouter.UrlAction) obj;
                ((WebViewFragment) this.captured).handleAction(MainRoute.Me, urlAction);
                return cf.E_2.a;
            case 5:
                Boolean bool = (Boolean) obj;
                ((androidx.compose.runtime.p0_2) this.captured).setValue(bool);
                return cf.E_2.a;
            default:
                WebView webView2 = (WebView) this.captured;
                webView2.loadUrl("https://portal.example/me/");
                return webView2;
        }
    }
}
