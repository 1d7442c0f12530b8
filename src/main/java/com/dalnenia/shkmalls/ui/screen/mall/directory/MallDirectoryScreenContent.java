/*
 * Renders one of three screens as a two-argument composable lambda that takes the Composer and an
 * Integer. Variant 0 draws MallDirectoryScreen, variant 1 draws NorroNiaSearchBottomSheet and any
 * other value draws MallRestaurantListScreen. Each receives the id, the adjusted changed flags,
 * the composer and the NavController, in that order.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.dalnenia.shkmalls.ui.screen.restaurant.MallRestaurantListScreenKt;

import kotlin.Unit;

public final class MallDirectoryScreenContent implements ComposableFunction2 {
    public final int variant;
    public final int id;
    public final NavController navController;
    public final int changed;

    /**
     * This constructor takes the NavController first and fixes the variant at 2, so it always
     * yields MallRestaurantListScreen.
     */
    public MallDirectoryScreenContent(NavController navController, int i, int i2) {
        this.variant = 2;
        this.navController = navController;
        this.id = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NavController navController;
        int i2 = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i2) {
            case 0:
                // Bit 0 of the captured mask is set and then passed through updateChangedFlags, so
                // each screen receives flags derived from the captured changed value rather than
                // from the Integer argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                navController = this.navController;
                MallDirectoryScreenKt.MallDirectoryScreen(this.id, flags, composer, navController);
                break;
            case 1:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                navController = this.navController;
                NorroNiaSearchBottomSheetKt.NorroNiaSearchBottomSheet(this.id, flags2, composer, navController);
                break;
            default:
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                navController = this.navController;
                MallRestaurantListScreenKt.MallRestaurantListScreen(this.id, flags3, composer, navController);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * This constructor takes the id first and the variant last, and it can select any of the three
     * screens.
     */
    public MallDirectoryScreenContent(int i, NavController navController, int i2, int i3) {
        this.variant = i3;
        this.id = i;
        this.navController = navController;
        this.changed = i2;
    }
}
