/*
 * Bottom-sheet content function whose kind field picks the screen: 0 renders AddCardBottomSheet
 * and any other value renders ScreenContent.Render, each with the held navigation controller.
 */
package app.navigation2;

import app.addcard.AddCardBottomSheetKt;
import app.ui.page.ScreenContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import sheets.BottomSheetHelper;

public final class ScreenContentLambda implements Function4 {
    public final int kind;
    public final N2.y_2 navController;

    /**
     * Parameters come in as (navController, kind), the reverse of the field declarations.
     */
    public ScreenContentLambda(N2.y_2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object receiver, Object entryObject, Object composerObject, Object changed) {
        // Example: kind 0 shows AddCardBottomSheet, while 1, 2 or -3 all fall to the default
        // branch; both branches cast their arguments the same way and return Unit.
        switch (this.kind) {
            case 0:
                b0.s_2 bottomSheet = (b0.s_2) receiver;
                androidx.navigation.d_2 it = (androidx.navigation.d_2) entryObject;
                androidx.compose.runtime.j_2 $composer = (androidx.compose.runtime.j_2) composerObject;
                BottomSheetHelper.requireBottomSheetArgs((Number) changed, bottomSheet, "$this$bottomSheet", it, "it");
                AddCardBottomSheetKt.AddCardBottomSheet(
                        this.navController,
                        $composer,
                        0
                );
                return Unit.INSTANCE;
            default:
                b0.s_2 bottomSheet2 = (b0.s_2) receiver;
                androidx.navigation.d_2 it2 = (androidx.navigation.d_2) entryObject;
                androidx.compose.runtime.j_2 $composer2 = (androidx.compose.runtime.j_2) composerObject;
                BottomSheetHelper.requireBottomSheetArgs((Number) changed, bottomSheet2, "$this$bottomSheet", it2, "it");
                ScreenContent.Render(
                        this.navController,
                        $composer2,
                        0
                );
                return Unit.INSTANCE;
        }
    }
}
