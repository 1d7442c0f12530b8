/*
 * Bottom-sheet content function that renders NavEntryScreens.Sheet with the navigation controller
 * it was constructed with and returns Unit; no callbacks are remembered.
 */
package app.navigation2;

import app.callbacks.NavEntryScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import sheets.BottomSheetHelper;

public final class MallFilterSheetLambda implements Function4 {
    public final N2.y_2 navController;

    public MallFilterSheetLambda(N2.y_2 navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object receiver, Object entryObject, Object composerObject, Object changed) {
        // The untyped arguments are cast before use, so a caller passing other types fails here
        // with ClassCastException; the receiver and entry are otherwise only handed to
        // requireBottomSheetArgs.
        b0.s_2 bottomSheet = (b0.s_2) receiver;
        androidx.navigation.d_2 it = (androidx.navigation.d_2) entryObject;
        androidx.compose.runtime.j_2 $composer = (androidx.compose.runtime.j_2) composerObject;
        BottomSheetHelper.requireBottomSheetArgs((Number) changed, bottomSheet, "$this$bottomSheet", it, "it");
        NavEntryScreens.Sheet(
                this.navController,
                $composer,
                0
        );
        return Unit.INSTANCE;
    }
}
