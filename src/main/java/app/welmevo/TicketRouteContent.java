/*
 * Forwards its stored arguments to WelmeVoPaymentQRCodeScreen each time it is invoked.
 */
package app.welmevo;

import cf.E_2;

public final class TicketRouteContent implements rf.p_2 {
    public final String label;
    public final int iconRes;
    public final int depth;
    public final String route;
    public final androidx.navigation.e_2 navController;
    public final int titleRes;

    public TicketRouteContent(androidx.navigation.e_2 navController, String route, int titleRes, String label, int iconRes, int depth) {
        this.navController = navController;
        this.route = route;
        this.titleRes = titleRes;
        this.label = label;
        this.iconRes = iconRes;
        this.depth = depth;
    }

    @Override
    public final Object k(Object composerObject, Object changedObject) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerObject;
        ((Integer) changedObject).intValue();
        // changedObject is read but not used. depth has bit 0 forced on before it goes to
        // B7.b_2.C, so 6 becomes 7 and 7 stays 7.
        WelmeVoPaymentQRCodeScreenKt.WelmeVoPaymentQRCodeScreen(this.navController, this.route, this.titleRes, this.label, this.iconRes, composer, B7.b_2.C(this.depth | 1));
        return E_2.a;
    }
}
