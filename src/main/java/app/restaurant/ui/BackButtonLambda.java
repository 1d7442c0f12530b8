/*
 * Draws the back-button image from a drawable resource with content description back_button,
 * skipping when the low two flag bits equal 2 and the composer allows skipping.
 */
package app.restaurant.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;

public final class BackButtonLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared stateless instance; RestaurantComposables wraps it as header content.
     */
    public static final BackButtonLambda instance = new BackButtonLambda();

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Painter painter = j1.b_2.a(2131231164, composer, 6);
            V.U_2.a(painter, "back_button", null, null, null, 0.0F, null, composer, 48, 124);
        }
        return Unit.INSTANCE;
    }
}
