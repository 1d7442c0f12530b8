/*
 * Turns a route index into a navigation call on the held controller: index 0 navigates to the
 * ParkingScreenNav route template, and any other index navigates to PaymentPinTurnstileScreen.
 */
package Md;

import cf.E_2;

public final class NavRouteAction implements rf.a_2 {
    public final int routeIndex;
    public final androidx.navigation.e_2 navController;

    public NavRouteAction(int routeIndex, androidx.navigation.e_2 navController) {
        this.routeIndex = routeIndex;
        this.navController = navController;
    }

    @Override
    public final Object b() {
        // Only 0 is matched explicitly, so negative or unexpected indexes also fall to the default
        // route.
        switch (routeIndex) {
            case 0:
                androidx.navigation.e_2.t(navController, "ParkingScreenNav?mallId={mallId},selectedTab={selectedTab},", false);
                return E_2.a;
            default:
                androidx.navigation.e_2.t(navController, "PaymentPinTurnstileScreen", false);
                return E_2.a;
        }
    }
}
