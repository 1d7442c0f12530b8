/*
 * Renders one of three destinations chosen by the variant given at construction. Each is a
 * four-argument function of a content scope, a back stack entry, a Composer and a number. Variant
 * 0 shows the restaurant landing screen and variant 1 the contactless parking add-vehicle-complete
 * screen; neither reads route arguments. Any other variant shows the reward result for a request
 * id taken from the entry's arguments.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import animation.transition.AnimatedContentScope;
import app.parking.contactless.ContactlessParkingScreenKt;
import app.redeem.scanner.RewardResultScreen;
import core.Unit;
import functions.Function4;
import helpers.BackStackEntryHelper;
import navigation.NavController;
import restaurant.RestaurantLandingScreenKt;
import validation.ArgumentChecks;

public final class NavRouteContent implements Function4 {
    public final NavController navController;
    public final int variant;

    public NavRouteContent(NavController navController, int i) {
        this.variant = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Bundle arguments;
        switch (this.variant) {
            case 0:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                // Only the NavController reaches the screen; the entry goes to checkArguments and
                // is not read for data.
                ArgumentChecks.checkArguments((Number) obj4, animatedContentScope, "$this$pushComposable", navBackStackEntry, "it");
                RestaurantLandingScreenKt.RestaurantLandingScreen(this.navController, composer, 0);
                return Unit.INSTANCE;
            case 1:
                AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                // The label passed here is "$this$presentComposable", unlike the push label used
                // by the other two branches.
                ArgumentChecks.checkArguments((Number) obj4, animatedContentScope2, "$this$presentComposable", navBackStackEntry2, "it");
                ContactlessParkingScreenKt.ContactlessParkingAddVehicleCompleteScreen(this.navController, composer2, 0);
                return Unit.INSTANCE;
            default:
                AnimatedContentScope animatedContentScope3 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry3 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                arguments = BackStackEntryHelper.getArguments((Number) obj4, animatedContentScope3, "$this$pushComposable", navBackStackEntry3, "backStackEntry");
                // requestId is null when the entry has no arguments or the key is absent, and
                // RewardResultContent receives that null as is.
                String requestId = arguments != null ? arguments.getString("requestId") : null;
                RewardResultScreen.RewardResultContent(0, composer3, this.navController, requestId);
                return Unit.INSTANCE;
        }
    }
}
