/*
 * Re-invokes ScreenContent.Screen for a stored navigation controller, passing the stored changed
 * flags with the lowest bit set and run through updateChangedFlags.
 */
package app.ui.page;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigationScreen implements Function2 {
    public final e_2 $navController;
    public final int $$changed;

    public NavigationScreen(final int changed, final e_2 navController) {
        this.$navController = navController;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(final Object a, final Object i) {
        Composer composer = (Composer) a;
        ((Integer) i).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ScreenContent.Screen(this.$navController, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
