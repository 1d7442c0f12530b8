/*
 * Chooses where a back action from the in-app browser leads, based on the backRoute in
 * InAppBrowserArgs. The home marker hands a NavigateHomeCoroutine to Df.g_2.c with the stored
 * scope. Any other value goes to the controller as a route.
 */
package app.navigation2;

import app.navoptions.NavOptionsAction;

import com.dalnenia.shkmalls.model.EncodedString;

public final class BackRouteAction implements rf.a_2 {
    public final InAppBrowserArgs args;
    public final Df.I_2 scope;
    public final N2.y_2 navController;

    public BackRouteAction(InAppBrowserArgs args, Df.I_2 scope, N2.y_2 navController) {
        this.args = args;
        this.scope = scope;
        this.navController = navController;
    }

    @Override
    public final Object b() {
        EncodedString backRoute = this.args.backRoute;
        androidx.navigation.e_2 controller = this.navController;
        if (backRoute != null) {
            // The special back route returns to home instead of navigating to a route
            if (sf.l_2.a(backRoute.getValue(), "IN_APP_BROWSER_BACK_TO_HOME")) {
                NavigateHomeCoroutine navigateHome = new NavigateHomeCoroutine(2, null);
                Df.g_2.c(this.scope, null, null, navigateHome, 3);
            } else {
                // Any value other than the marker is used directly as the route string, and
                // NavOptionsAction receives the same controller.
                controller.p(backRoute.getValue(), new NavOptionsAction(2, controller));
            }
        } else {
            // No backRoute was supplied, so s() is called without a route.
            controller.s();
        }
        return cf.E_2.a;
    }
}
