/*
 * Calls EnableAutoPayWithNoCardBottomSheet with the bound navigation controller. It ignores the
 * flags given at call time and instead passes changedFlags, with its lowest bit set, through
 * B7.b_2.C.
 */
package app.parking.autopay;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavRouteContent implements Function2 {
    public final androidx.navigation.e_2 navController;
    public final int changedFlags;

    public NavRouteContent(int i, androidx.navigation.e_2 navController) {
        this.navController = navController;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).intValue();
        int i = B7.b_2.C(this.changedFlags | 1);
        EnableAutoPayWithNoCardBottomSheetKt.EnableAutoPayWithNoCardBottomSheet(this.navController, composer, i);
        return Unit.INSTANCE;
    }
}
