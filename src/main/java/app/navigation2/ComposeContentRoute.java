/*
 * Route content that shows SplashScreen for the OnboardingNavigationViewModel it was built with,
 * using nothing from the back stack entry.
 */
package app.navigation2;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import app.onboarding4.OnboardingNavigationViewModel;
import ui.splash.SplashScreen2Kt;

public final class ComposeContentRoute implements rf.r_2 {
    /**
     * The view model handed to SplashScreen on every call.
     */
    public final OnboardingNavigationViewModel content;

    public ComposeContentRoute(OnboardingNavigationViewModel content) {
        this.content = content;
    }

    @Override
    public final Object r(Object scope, Object backStackEntry, Object composer, Object changed) {
        T.j_2 composableScope = (T.j_2) scope;
        NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
        Composer currentComposer = (Composer) composer;
        ((Number) changed).intValue();
        sf.l_2.f(composableScope, "$this$composable");
        sf.l_2.f(entry, "it");
        // SplashScreen is always called with 0 as its flags; the changed argument is read but its
        // value is not used.
        SplashScreen2Kt.SplashScreen(content, currentComposer, 0);
        return cf.E_2.a;
    }
}
