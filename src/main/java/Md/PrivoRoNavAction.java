/*
 * Provides a no-argument callback that navigates the given controller to one of two fixed routes,
 * chosen by byPoint when the callback is invoked.
 */
package Md;

import cf.E_2;

public final class PrivoRoNavAction implements rf.a_2 {
    public final boolean $byPoint;
    public final androidx.navigation.e_2 $navController;

    public PrivoRoNavAction(boolean byPoint, androidx.navigation.e_2 navController) {
        this.$byPoint = byPoint;
        this.$navController = navController;
    }

    @Override
    public final Object b() {
        String route;
        androidx.navigation.e_2 navController = this.$navController;
        // True selects the by-point route; false selects the by-spending route.
        if (this.$byPoint) {
            route = "PrivoRoByPointScreenNav";
        } else {
            route = "PrivoRoBySpendingScreenNav";
        }
        androidx.navigation.e_2.t(navController, route, false);
        return E_2.a;
    }
}
