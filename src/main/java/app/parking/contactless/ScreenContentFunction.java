/*
 * Composes ContactlessParkingScreen again with the captured list state and navController whenever
 * it is invoked, ignoring the int it is passed.
 */
package app.parking.contactless;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentFunction implements Function2 {
    public final LazyListState constraints;
    public final androidx.navigation.e_2 navController;
    public final int changedFlags;

    public ScreenContentFunction(LazyListState constraints, androidx.navigation.e_2 navController, int changedFlags) {
        this.constraints = constraints;
        this.navController = navController;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 sets the force flag before updateChangedFlags adjusts the rest, so this call
        // composes the screen again instead of skipping it.
        int lambda = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ContactlessParkingScreenKt2.ContactlessParkingScreen(this.constraints, this.navController, composer, lambda);
        return Unit.INSTANCE;
    }
}
