/*
 * Route content that shows OnBoardingTncScreen with the navHost it holds, using no arguments from
 * the back stack entry.
 */
package app.navigation2;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import app.onboarding3.OnBoardingTncScreenKt;

public final class ScreenRouteHandler implements rf.r_2 {
    public final N2.y_2 navHost;

    public ScreenRouteHandler(N2.y_2 navHost) {
        this.navHost = navHost;
    }

    @Override
    public final Object r(Object scope, Object backStackEntry, Object composer, Object changed) {
        T.w_2 contentScope = (T.w_2) scope;
        NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
        Composer currentComposer = (Composer) composer;
        // The result of V.j0_2.c is not used; it is called with changed, the scope, the entry and
        // their labels before the screen is shown.
        V.j0_2.c((Number) changed, contentScope, "$this$pushComposable", entry, "it");
        OnBoardingTncScreenKt.OnBoardingTncScreen(this.navHost, currentComposer, 0);
        return cf.E_2.a;
    }
}
