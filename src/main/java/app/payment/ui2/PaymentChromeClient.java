/*
 * Turns a JavaScript alert from the payment page into a result stored on the current back stack
 * entry. The alert text is decoded by viewModel into a BindCardResult. If decoding succeeds, the
 * follow-up work is posted to the WebView as a PaymentResultRunnable. If anything throws, a false
 * flag paired with paymentStatus is written under IS_PAYMENT_SUCCESSFUL and the alert is
 * cancelled.
 */
package app.payment.ui2;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.soldato.CardType2;

public final class PaymentChromeClient extends WebChromeClient {
    public final ag.c_2 viewModel;
    public final androidx.navigation.e_2 navController;
    public final CardType2 paymentStatus;

    public PaymentChromeClient(ag.c_2 viewModel, androidx.navigation.e_2 navController, CardType2 paymentStatus) {
        super();
        this.viewModel = viewModel;
        this.navController = navController;
        this.paymentStatus = paymentStatus;
    }

    // The payment page reports its result as JSON in a JavaScript alert
    @Override
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        try {
            ag.c_2 jsonDecoder = viewModel;
            if (message == null) {
                message = "";
            }
            BindCardResult bindCardResult = (BindCardResult) jsonDecoder.b((Vf.b_2) BindCardResult.Companion.serializer(), message);
            // When webView is null, nothing is posted, so neither the saved result nor the alert
            // is touched.
            if (webView != null) {
                webView.post(new PaymentResultRunnable(navController, bindCardResult, paymentStatus, result, webView));
            }
        } catch (Exception e) {
            androidx.navigation.d_2 backStackEntry = navController.l();
            if (backStackEntry != null) {
                androidx.lifecycle.I_2 savedStateHandle = backStackEntry.g();
                if (savedStateHandle != null) {
                    cf.n_2<Boolean, CardType2> pair = new cf.n_2<>(Boolean.FALSE, paymentStatus);
                    savedStateHandle.b(pair, "IS_PAYMENT_SUCCESSFUL");
                }
            }
            if (result != null) {
                result.cancel();
            }
        }
        // Returning true tells WebView that this client handles the alert, so no default dialog is
        // shown.
        return true;
    }
}
