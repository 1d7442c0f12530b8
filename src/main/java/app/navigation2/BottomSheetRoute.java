/*
 * Chooses between two bottom sheets by the mode fixed at construction: mode 0 shows the auto-pay
 * sheet for a user with no card but auto-pay enabled, and any other mode shows the payment PIN
 * sheet. The PIN path reads an EncodedString from the entry's "params" argument, takes its value
 * as a route, and turns the route's leading part into a PaymentState before rendering. A missing
 * argument or an unknown state ends in an exception instead of a sheet.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import com.dalnenia.shkmalls.model.EncodedString;

import java.util.List;

import app.parking.autopay.EnableAutoPayWithNoCardButEnabledBottomSheetKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import payment.PaymentState;
import app.payment.ui2.PaymentPinBottomSheetKt;

public final class BottomSheetRoute implements Function4 {
    public final N2.y_2 content;
    /**
     * Selects the branch in invoke; only 0 is special, so 1, 2 or -1 all lead to the PIN sheet.
     */
    public final int mode;

    public BottomSheetRoute(N2.y_2 navController, int i) {
        this.mode = i;
        this.content = navController;
    }

    @Override
    public Object invoke(Object receiver, Object entry, Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                showNoCardButEnabledSheet((b0.s_2) receiver, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                showPaymentPinSheet((b0.s_2) receiver, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }

    private void showPaymentPinSheet(b0.s_2 bottomSheet, NavBackStackEntry backStackEntry, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(bottomSheet, "$this$bottomSheet");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        Bundle bundle = (Bundle) backStackEntry.getArguments();
        // No bundle and no "params" entry both end as null here, and the next check turns either
        // case into a NullPointerException.
        EncodedString encodedString = bundle != null ? (EncodedString) bundle.getParcelable("params") : null;
        if (encodedString == null) {
            throw new NullPointerException("parcel value not found");
        }
        String value = encodedString.getValue();
        Intrinsics.checkNotNullParameter(value, "route");
        // The first part of the route picks the state, the second is its argument
        List<String> parts = Af.u_2.X(value, new char[]{'/'});
        // A null result is replaced by "", so Payment is never built with a null argument.
        String argument = (String) df.u_2.F(1, parts);
        if (argument == null) {
            argument = "";
        }
        String type = parts.get(0);
        // Example: a first part of "biometric" gives PaymentState.Empty.EMPTY and ignores the
        // argument; "payment" wraps the argument in a new Payment; anything else, including a
        // different case such as "Payment", gives null.
        PaymentState state = Intrinsics.areEqual(type, "biometric") ? PaymentState.Empty.EMPTY : Intrinsics.areEqual(type, "payment") ? new PaymentState.Payment(argument) : null;
        if (state == null) {
            // sneakyThrow never returns; the throw keyword lets the compiler see that this branch
            // ends here.
            throw sneakyThrow(new Exception());
        }
        PaymentPinBottomSheetKt.PaymentPinBottomSheet(this.content, state, composer, 0);
    }

    private void showNoCardButEnabledSheet(b0.s_2 bottomSheet, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(bottomSheet, "$this$bottomSheet");
        Intrinsics.checkNotNullParameter(it, "it");
        EnableAutoPayWithNoCardButEnabledBottomSheetKt.EnableAutoPayWithNoCardButEnabledBottomSheet(this.content, composer, 0);
    }

    // Throws a checked exception from a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // Erasure leaves this cast unchecked at run time, so the original checked Exception
        // propagates as is.
        throw (E) throwable;
    }
}
