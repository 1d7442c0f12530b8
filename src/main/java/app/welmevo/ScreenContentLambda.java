/*
 * Restart lambda that calls WelmeVoPaymentResultScreen again with the navigation controller, flag,
 * step index, route and status captured at construction. invoke uses only its first argument, the
 * composer.
 */
package app.welmevo;

import app.points.PaymentMethodType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final androidx.navigation.e_2 navController;
    public final boolean enabled;
    public final int stepIndex;
    public final String route;
    public final PaymentMethodType status;
    public final int changedFlags;

    public ScreenContentLambda(androidx.navigation.e_2 navController, boolean enabled, int stepIndex, String route, PaymentMethodType status, int changedFlags) {
        this.navController = navController;
        this.enabled = enabled;
        this.stepIndex = stepIndex;
        this.route = route;
        this.status = status;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        // The changed flags get bit 0 set before B7.b_2.C; for example, 6 becomes 7.
        WelmeVoPaymentResultScreenKt.WelmeVoPaymentResultScreen(this.navController, this.enabled, this.stepIndex, this.route, this.status, composer, B7.b_2.C(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
