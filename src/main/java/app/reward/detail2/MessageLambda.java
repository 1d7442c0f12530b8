/*
 * Singleton composable lambda that shows one string, fetched through C0.m_2.q, with
 * TextComposables.showTextWithDefaultStyle in ThemeColors.titleText; IconLambda composes it
 * through messageContent.
 */
package app.reward.detail2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;

import app.settings.ui.TextComposables;

import app.theme.AppDimens;
import app.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageLambda implements Function2 {
    public static final MessageLambda INSTANCE = new MessageLambda();

    public MessageLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String stringResource = C0.m_2.q(2131952690, composer);
            long titleColor = ThemeColors.titleText;
            // The padding is the sum AppDimens.Large + AppDimens.Medium, recomputed on each pass,
            // so changing either dimension widens or narrows this gap.
            TextComposables.showTextWithDefaultStyle(PaddingKt.h(SizeKt.a, AppDimens.Large + AppDimens.Medium, 0.0f, 2), stringResource, 3, 1, titleColor, composer, 27654, 0);
        }
        return Unit.INSTANCE;
    }
}
