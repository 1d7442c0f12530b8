/*
 * Runs after a decoded payment result is posted to the WebView. It stores a pair of success flag
 * and paymentStatus under IS_PAYMENT_SUCCESSFUL in the g() handle of the current back stack entry.
 * It then confirms the JavaScript alert and, 100 ms later, runs DeferredAction kind 0, which calls
 * r() on the navigation controller.
 */
package app.payment.ui2;

import android.webkit.JsResult;
import android.webkit.WebView;

import app.soldato.CardType2;

public final class PaymentResultRunnable implements Runnable {
    public final androidx.navigation.e_2 navController;
    public final JsResult jsResult;
    public final CardType2 paymentStatus;
    public final WebView webView;
    public final BindCardResult viewModel;

    public PaymentResultRunnable(androidx.navigation.e_2 navController, BindCardResult viewModel, CardType2 paymentStatus, JsResult jsResult, WebView webView) {
        super();
        this.navController = navController;
        this.viewModel = viewModel;
        this.paymentStatus = paymentStatus;
        this.jsResult = jsResult;
        this.webView = webView;
    }

    @Override
    public final void run() {
        androidx.navigation.d_2 backStackEntry = navController.l();
        if (backStackEntry != null) {
            androidx.lifecycle.I_2 savedStateHandle = backStackEntry.g();
            if (savedStateHandle != null) {
                // Only a result field equal to 1 counts as success; for example 0 or 2 both store
                // false.
                boolean success = viewModel.result == 1;
                cf.n_2<Boolean, CardType2> result = new cf.n_2<>(success, paymentStatus);
                savedStateHandle.b(result, "IS_PAYMENT_SUCCESSFUL");
            }
        }
        if (jsResult != null) {
            jsResult.confirm();
        }
        // Because this is posted rather than called directly, r() runs only after this runnable
        // has finished confirming the alert.
        webView.postDelayed(new DeferredAction(0, navController), 100L);
    }
}
