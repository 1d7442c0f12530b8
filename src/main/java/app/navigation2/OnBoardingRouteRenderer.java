/*
 * Renders the favourite mall editor route. It reads isOnBoarding and an entrance value from the
 * entry's bundles, remembers a back action bound to the onboarding view model, and passes these
 * with navHost to EditFavouriteMallScreen.
 */
package app.navigation2;

import android.os.BaseBundle;
import android.os.Bundle;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import app.config3.EntranceType;
import app.list.EditFavouriteMallScreenKt;
import java.io.Serializable;
import app.onboarding4.OnboardingNavigationViewModel;
import app.compose.VehicleActions;

public final class OnBoardingRouteRenderer implements rf.r_2 {
    public final N2.y_2 navHost;
    /**
     * Bound into the remembered back action rather than passed to the screen directly.
     */
    public final OnboardingNavigationViewModel onDismiss;

    public OnBoardingRouteRenderer(N2.y_2 navHost, OnboardingNavigationViewModel onDismiss) {
        this.navHost = navHost;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object r(Object scope, Object backStackEntry, Object composer, Object changed) {
        T.w_2 contentScope = (T.w_2) scope;
        NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
        Composer currentComposer = (Composer) composer;
        BaseBundle bundle = C.B0_2.j((Number) changed, contentScope, "$this$pushComposable", entry, "backStackEntry");
        // isOnBoarding is false when C.B0_2.j returns no bundle.
        boolean isOnBoarding = bundle != null ? bundle.getBoolean("isOnBoarding") : false;
        Bundle bundle2 = entry.a();
        Serializable serializable;
        if (bundle2 != null) {
            serializable = bundle2.getSerializable("entrance");
        } else {
            serializable = null;
        }
        // Anything stored under "entrance" that is not an EntranceType, including a missing key or
        // bundle, becomes null.
        EntranceType entranceType = serializable instanceof EntranceType ? (EntranceType) serializable : null;
        // Between this L call and the z() below, VehicleActions(11, onDismiss) is remembered: it
        // is rebuilt only when n(onDismiss) is true or the stored value is Composer.Companion.a,
        // then saved with A() and used as onBack.
        currentComposer.L(5004770);
        OnboardingNavigationViewModel onboardingNavigationViewModel = this.onDismiss;
        boolean flag = currentComposer.n(onboardingNavigationViewModel);
        Object rememberedValue = currentComposer.i();
        if (flag || rememberedValue == Composer.Companion.a) {
            rememberedValue = new VehicleActions(11, onboardingNavigationViewModel);
            currentComposer.A(rememberedValue);
        }
        rf.a_2 onBack = (rf.a_2) rememberedValue;
        currentComposer.z();
        EditFavouriteMallScreenKt.EditFavouriteMallScreen(isOnBoarding, entranceType, this.navHost, onBack,
                currentComposer, 0);
        return cf.E_2.a;
    }
}
