/*
 * Chooses by mode between the card auto-pay edit sheet (mode 0) and the tenant payment queueing
 * screen (any other mode). The queueing path reads an EncodedString from the entry's "params"
 * argument and treats its value as a route. It maps the route's leading part to a PaymentMethod
 * and fills in up to two further parts as string arguments. The method and the navigation object
 * then go to TenantPaymentQueueingScreen; an unrecognised method name throws.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import com.dalnenia.shkmalls.model.EncodedString;

import java.util.List;

import app.parking.autopay.EditCardAutoPayBottomSheetKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.payment.route.PaymentMethod;
import app.payment.ui2.TenantPaymentQueueingScreenKt;

public final class PaymentMethodRoute implements Function4 {
    public final N2.y_2 content;
    public final int mode;

    public PaymentMethodRoute(N2.y_2 navController, int i) {
        this.mode = i;
        this.content = navController;
    }

    @Override
    public Object invoke(Object receiver, Object entry, Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                showEditCardAutoPaySheet((b0.s_2) receiver, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                // The receiver type differs by branch (T.j_2 here, b0.s_2 for mode 0), so the
                // receiver passed in must match the mode.
                showPaymentQueueing((T.j_2) receiver, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }

    private void showPaymentQueueing(T.j_2 composable, NavBackStackEntry backStackEntry, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        Bundle bundle = (Bundle) backStackEntry.getArguments();
        // A missing bundle or "params" key leaves null, which the next check rejects with a
        // NullPointerException.
        EncodedString encodedString = bundle != null ? (EncodedString) bundle.getParcelable("params") : null;
        if (encodedString == null) {
            throw new NullPointerException("parcel value not found");
        }
        String value = encodedString.getValue();
        Intrinsics.checkNotNullParameter(value, "route");
        // The first part of the route names the payment method, the following parts are its arguments
        List<String> parts = Af.u_2.X(value, new char[]{'/'});
        // A null second part becomes "", so every PaymentMethod built below gets a non-null first
        // argument.
        String param = (String) df.u_2.F(1, parts);
        if (param == null) {
            param = "";
        }
        String method = parts.get(0);
        PaymentMethod paymentMethod = null;
        // Matching is exact and case-sensitive. "master" and "visa" both build VisaMasterPayment,
        // while "wechat" and "pointOnly" take only the first argument.
        switch (method) {
            case "master":
                // If F gives null for the third part, it defaults to ""; the same rule holds in
                // the amex, visa and unionPay cases.
                String masterExtra = (String) df.u_2.F(2, parts);
                if (masterExtra == null) {
                    masterExtra = "";
                }
                paymentMethod = new PaymentMethod.CardPayment.VisaMasterPayment(param, masterExtra);
                break;
            case "amex":
                String amexExtra = (String) df.u_2.F(2, parts);
                if (amexExtra == null) {
                    amexExtra = "";
                }
                paymentMethod = new PaymentMethod.CardPayment.AmexPayment(param, amexExtra);
                break;
            case "wechat":
                paymentMethod = new PaymentMethod.WeChatPayment(param);
                break;
            case "visa":
                String visaExtra = (String) df.u_2.F(2, parts);
                if (visaExtra == null) {
                    visaExtra = "";
                }
                paymentMethod = new PaymentMethod.CardPayment.VisaMasterPayment(param, visaExtra);
                break;
            case "unionPay":
                String unionPayExtra = (String) df.u_2.F(2, parts);
                if (unionPayExtra == null) {
                    unionPayExtra = "";
                }
                paymentMethod = new PaymentMethod.UnionPayPayment(param, unionPayExtra);
                break;
            // Example: a leading part of "pointOnly" builds PointOnlyPayment from the first
            // argument alone, and no third part is read.
            case "pointOnly":
                paymentMethod = new PaymentMethod.PointOnlyPayment(param);
                break;
        }
        // Any name not listed above leaves paymentMethod null, so a name such as "card" ends here
        // with the checked Exception from sneakyThrow.
        if (paymentMethod == null) {
            throw sneakyThrow(new Exception());
        }
        TenantPaymentQueueingScreenKt.TenantPaymentQueueingScreen(this.content, paymentMethod, composer, 0);
    }

    private void showEditCardAutoPaySheet(b0.s_2 bottomSheet, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(bottomSheet, "$this$bottomSheet");
        Intrinsics.checkNotNullParameter(it, "it");
        EditCardAutoPayBottomSheetKt.EditCardAutoPayBottomSheet(this.content, composer, 0);
    }

    // Throws a checked exception from a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // Erasure leaves the cast to E unchecked at run time, so the Exception passes through
        // without a ClassCastException.
        throw (E) throwable;
    }
}
