/*
 * Renders a bottom-sheet result screen for one back stack entry. The untyped Function4 invoke
 * casts its arguments and returns Unit. The typed invoke reads an isSuccess flag from the entry's
 * arguments and passes it, with the stored navigation object, to
 * PinScreenKt.showConstrainedContent.
 */
package app.navigation2;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.payment.ui2.PinScreenKt;

public final class BottomSheetResultRoute implements Function4 {
    public final N2.y_2 content;

    public BottomSheetResultRoute(N2.y_2 navController) {
        this.content = navController;
    }

    @Override
    public Object invoke(Object receiver, Object entry, Object composer, Object changed) {
        invoke((b0.s_2) receiver, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(b0.s_2 bottomSheet, NavBackStackEntry backStackEntry, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(bottomSheet, "$this$bottomSheet");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        BaseBundle bundle = backStackEntry.getArguments();
        // A missing bundle gives false, and Bundle.getBoolean also returns false for an absent
        // key, so no argument reaches the screen as failure.
        boolean isSuccess = bundle != null ? bundle.getBoolean("isSuccess") : false;
        PinScreenKt.showConstrainedContent(0, composer, this.content, isSuccess);
    }
}
