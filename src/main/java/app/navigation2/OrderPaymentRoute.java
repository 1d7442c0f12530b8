/*
 * Chooses between two bottom sheets by mode: mode 0 shows the auto-pay setup sheet, and any other
 * mode shows the tenant payment sheet for an order. The payment path pulls three arguments from
 * the back stack entry (the required order ID, an expiry time and an optional amount). It unwraps
 * the EncodedString values to plain strings and hands them, with the navigation object, to
 * TenantPaymentBottomSheet.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import com.dalnenia.shkmalls.model.EncodedString;

import app.parking.autopay.EnableAutoPayBottomSheetKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.payment.ui2.TenantPaymentBottomSheetKt;

public final class OrderPaymentRoute implements Function4 {
    public final N2.y_2 content;
    public final int mode;

    public OrderPaymentRoute(N2.y_2 navController, int i) {
        this.mode = i;
        this.content = navController;
    }

    @Override
    public Object invoke(Object receiver, Object entry, Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                showEnableAutoPaySheet((b0.s_2) receiver, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                showOrderPaymentSheet((b0.s_2) receiver, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }

    private void showOrderPaymentSheet(b0.s_2 bottomSheet, NavBackStackEntry backStackEntry, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(bottomSheet, "$this$bottomSheet");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        Bundle bundle = (Bundle) backStackEntry.getArguments();
        // The order ID is required: a missing bundle or key throws before any other argument is
        // read.
        EncodedString encodedString = bundle != null ? (EncodedString) bundle.getParcelable("orderID") : null;
        if (encodedString == null) {
            throw new NullPointerException("parcel value not found");
        }
        Bundle bundle2 = (Bundle) backStackEntry.getArguments();
        // Bundle.getLong returns 0 for an absent key, and a missing bundle also gives 0L, so a
        // missing expiry arrives at the sheet as 0.
        long expireTime = bundle2 != null ? bundle2.getLong("expireTime") : 0L;
        Bundle bundle3 = (Bundle) backStackEntry.getArguments();
        EncodedString encodedString2 = bundle3 != null ? (EncodedString) bundle3.getParcelable("amount") : null;
        // The amount stays optional: a null EncodedString becomes a null string rather than an
        // exception.
        TenantPaymentBottomSheetKt.TenantPaymentBottomSheet(this.content, encodedString.getValue(), encodedString2 != null ? encodedString2.getValue() : null, expireTime, composer, 0);
    }

    private void showEnableAutoPaySheet(b0.s_2 bottomSheet, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(bottomSheet, "$this$bottomSheet");
        Intrinsics.checkNotNullParameter(it, "it");
        EnableAutoPayBottomSheetKt.EnableAutoPayBottomSheet(this.content, composer, 0);
    }
}
