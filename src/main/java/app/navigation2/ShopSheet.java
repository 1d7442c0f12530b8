/*
 * Shows the shop detail screen for the shopId route argument, passing along the NavController and
 * a state object given at construction.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import animation.transition.AnimatedContentScope;
import app.main.compose.VisibilityState;
import core.Unit;
import functions.Function4;
import helpers.BackStackEntryHelper;
import navigation.NavController;
import shop.detail.ShopDetailScreenKt;

public final class ShopSheet implements Function4 {
    public final NavController navController;
    /**
     * The reference is passed unchanged to ShopDetailScreen on each invocation, so every
     * composition of this destination shares the same object.
     */
    public final androidx.compose.runtime.p0_2<VisibilityState> state;

    public ShopSheet(NavController navController, androidx.compose.runtime.p0_2<VisibilityState> state) {
        this.navController = navController;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Bundle arguments;
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        arguments = BackStackEntryHelper.getArguments((Number) obj4, animatedContentScope, "$this$pushComposable", navBackStackEntry, "backStackEntry");
        // shopId falls back to 0 when the entry has no arguments or lacks the key.
        ShopDetailScreenKt.ShopDetailScreen(arguments != null ? arguments.getInt("shopId") : 0, this.navController, this.state, composer, 0);
        return Unit.INSTANCE;
    }
}
