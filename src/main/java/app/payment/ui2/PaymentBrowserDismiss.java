/*
 * Handles closing, with kind choosing one of two flows. Kind 0 stops any WebView held in
 * webViewState, sets IS_PAYMENT_CLOSE to true in the handle taken from the entry that l() returns,
 * and then calls r() on the controller. Any other kind stores false in webViewState and calls s().
 */
package app.payment.ui2;

import android.webkit.WebView;

import kotlin.Unit;

public final
class PaymentBrowserDismiss implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.navigation.e_2 navController;
    public final androidx.compose.runtime.p0_2 webViewState;

    public PaymentBrowserDismiss(androidx.navigation.e_2 navController, androidx.compose.runtime.p0_2 webViewState, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.webViewState = webViewState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // A null WebView skips stopLoading, and a null entry or handle skips the flag, but
                // r() runs in every case.
                WebView webView = (WebView) this.webViewState.getValue();
                if (webView != null) {
                    webView.stopLoading();
                }
                androidx.navigation.d_2 backStackEntry = this.navController.l();
                if (backStackEntry != null) {
                    androidx.lifecycle.I_2 savedStateHandle = backStackEntry.g();
                    if (savedStateHandle != null) {
                        savedStateHandle.b(Boolean.TRUE, "IS_PAYMENT_CLOSE");
                    }
                }
                this.navController.r();
                return Unit.INSTANCE;
            }
            default:
                this.webViewState.setValue(Boolean.FALSE);
                this.navController.s();
                return Unit.INSTANCE;
        }
    }
}
