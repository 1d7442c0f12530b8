/*
 * Stateless composable lambda, shared through INSTANCE, that calls O_2.b with
 * ThemeColors.appBarBackground and RewardComposables.topBarContent unless Compose reports nothing
 * changed.
 */
package app.reward.detail2;

import androidx.compose.runtime.Composer;

import app.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import o0.O_2;

public final class ButtonLambda implements Function2 {
    public static final ButtonLambda INSTANCE = new ButtonLambda();

    public ButtonLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips when the low two bits of the flags equal 2 and the composer is skipping: flags 2
        // skip, flags 3 recompose.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            O_2.b(null, ThemeColors.appBarBackground, 0L, 0, null, RewardComposables.topBarContent, composer, 199728, 21);
        }
        return Unit.INSTANCE;
    }
}
