/*
 * Navigation callback that, when the shared state holds a payment method, builds a route to the
 * queueing screen carrying that method and the order id. The method and a single "orderId" pair go
 * to PaymentRoutesKt.paymentPath, and the result is wrapped in EncodedString. It is then turned
 * into JSON with the shared Gson, URI-encoded and joined to the route prefix.
 */
package app.payment.ui2;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import app.fonts.GsonHolder;
import app.payment.PaymentMethod2;
import app.payment.route.PaymentRoutesKt;
import app.payment.route.RouteParams;

import com.dalnenia.shkmalls.model.EncodedString;

public final class NavigateToQueueingAction implements rf.a_2 {
    public final MutableState $queueState$delegate;
    public final NavController $navController;
    public final String $orderId;

    public NavigateToQueueingAction(MutableState queueState, NavController navController, String orderId) {
        this.$queueState$delegate = queueState;
        this.$navController = navController;
        this.$orderId = orderId;
    }

    @Override
    public final Object b() {
        PaymentMethod2 method = (PaymentMethod2) this.$queueState$delegate.getValue();
        // With no method selected, the call navigates nowhere and still returns cf.E_2.a.
        if (method != null) {
            String params = PaymentRoutesKt.paymentPath(new RouteParams<>(method, df.E_2.r(new cf.n_2<>("orderId", this.$orderId))));
            EncodedString encodedString = new EncodedString(params);
            // Uri.encode percent-escapes the JSON's quotes, braces and slashes, so the payload
            // cannot split the route into extra segments.
            String routeName = Q6.Q_2.f("TenantPaymentQueueingScreen/", Uri.encode(GsonHolder.gson.toJson(encodedString)));
            NavController.q(this.$navController, routeName, null, 6);
        }
        return cf.E_2.a;
    }
}
