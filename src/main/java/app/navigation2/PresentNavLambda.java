/*
 * Screen content function that passes the held navigation controller to PrivoRoByPointScreen and
 * returns Unit; the back-stack entry is only handed to ComposeNavHelper.checkComposable.
 */
package app.navigation2;

import app.overscroll.ComposeNavHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import app.parking.redeem.PrivoRoByPointScreenKt;

public final class PresentNavLambda implements Function4 {
    public final N2.y_2 navController;

    public PresentNavLambda(N2.y_2 navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object receiver, Object entryObject, Object composerObject, Object changed) {
        // The receiver, entry and composer are cast from Object, so other types fail with
        // ClassCastException before the screen is rendered.
        T.w_2 presentComposable = (T.w_2) receiver;
        androidx.navigation.d_2 backStackEntry = (androidx.navigation.d_2) entryObject;
        androidx.compose.runtime.j_2 $composer = (androidx.compose.runtime.j_2) composerObject;
        ComposeNavHelper.checkComposable((Number) changed, presentComposable, "$this$presentComposable", backStackEntry, "backStackEntry");
        PrivoRoByPointScreenKt.PrivoRoByPointScreen(
                this.navController,
                $composer,
                0
        );
        return Unit.INSTANCE;
    }
}
