/*
 * Bottom-sheet content function that builds a close callback from the held navigation controller
 * and renders CloseSheet with it, returning Unit.
 */
package app.navigation2;

import app.parking.autopay.CloseSheetKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import sheets.BottomSheetHelper;

public final class BottomSheetLambdaB implements Function4 {
    public final N2.y_2 navController;

    public BottomSheetLambdaB(N2.y_2 navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object receiver, Object entryObject, Object composerObject, Object changed) {
        // The four arguments arrive as Object and are cast to the types the body needs, so a
        // caller passing other types fails here with ClassCastException.
        b0.s_2 bottomSheet = (b0.s_2) receiver;
        androidx.navigation.d_2 it = (androidx.navigation.d_2) entryObject;
        androidx.compose.runtime.j_2 $composer = (androidx.compose.runtime.j_2) composerObject;
        BottomSheetHelper.requireBottomSheetArgs((Number) changed, bottomSheet, "$this$bottomSheet", it, "it");
        $composer.L(5004770);
        N2.y_2 navController = this.navController;
        boolean navControllerChanged = $composer.n(navController);
        Object remembered = $composer.i();
        // Recreate the callback when the controller changes or nothing is remembered yet
        if (navControllerChanged || remembered == androidx.compose.runtime.j_2.a_2.a) {
            remembered = new DeleteCardContinuation(navController, 1);
            $composer.A(remembered);
        }
        // The object read back from the remembered slot is cast without a check, so whatever is
        // stored there must be an rf.a_2 before it reaches CloseSheet.
        rf.a_2 onClose = (rf.a_2) remembered;
        $composer.z();
        CloseSheetKt.CloseSheet(onClose, $composer, 0);
        return Unit.INSTANCE;
    }
}
