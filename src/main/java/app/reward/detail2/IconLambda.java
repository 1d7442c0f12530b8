/*
 * Singleton composable lambda that composes RewardComposables.messageContent inside
 * CompositionLocalProvider, providing the value K0_2.a_5.b builds from E.a_2.g(0, composer).
 */
package app.reward.detail2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import o0.K0_2;

public final class IconLambda implements Function2 {
    public static final IconLambda INSTANCE = new IconLambda();

    public IconLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The provided value is rebuilt on each pass that is not skipped, and it is in scope
            // only for the messageContent body.
            CompositionLocalKt.CompositionLocalProvider(K0_2.a_5.b(E.a_2.g(0, composer)), RewardComposables.messageContent, composer, 56);
        }
        return Unit.INSTANCE;
    }
}
