/*
 * Bottom-sheet content function that builds a callback as a JarScanTask over the held navigation
 * controller and passes it to CloseableScreen.show, returning Unit.
 */
package app.navigation2;

import app.parking.autopay.CloseableScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import sheets.BottomSheetHelper;
import app.util3.JarScanTask;

public final class BottomSheetLambdaC implements Function4 {
    public final N2.y_2 navController;

    public BottomSheetLambdaC(N2.y_2 navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object receiver, Object entryObject, Object composerObject, Object changed) {
        // Each untyped argument is cast before use, so a caller passing other types fails here
        // with ClassCastException.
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
            remembered = new JarScanTask(8, navController);
            $composer.A(remembered);
        }
        // The remembered value is cast to rf.a_2 without a check, so the slot must hold the
        // JarScanTask built above or another rf.a_2.
        rf.a_2 onClose = (rf.a_2) remembered;
        $composer.z();
        CloseableScreen.show(onClose, $composer, 0);
        return Unit.INSTANCE;
    }
}
