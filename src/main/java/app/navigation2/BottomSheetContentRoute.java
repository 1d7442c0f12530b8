/*
 * Function4 that draws one bottom sheet for a back stack entry: the untyped invoke casts its four
 * arguments and returns Unit, and the typed invoke checks the receiver and entry for null, then
 * renders the auto-pay sheet for users with no card, passing the stored navigation object.
 */
package app.navigation2;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.parking.autopay.EnableAutoPayWithNoCardBottomSheetKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetContentRoute implements Function4 {
    /**
     * Set once in the constructor and handed unchanged to the sheet on every call.
     */
    public final N2.y_2 content;

    public BottomSheetContentRoute(N2.y_2 navController) {
        this.content = navController;
    }

    @Override
    public Object invoke(Object receiver, Object entry, Object composer, Object changed) {
        invoke((b0.s_2) receiver, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(b0.s_2 bottomSheet, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(bottomSheet, "$this$bottomSheet");
        Intrinsics.checkNotNullParameter(it, "it");
        EnableAutoPayWithNoCardBottomSheetKt.EnableAutoPayWithNoCardBottomSheet(this.content, composer, 0);
    }
}
