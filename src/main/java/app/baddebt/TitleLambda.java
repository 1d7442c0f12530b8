/*
 * Composable title for the top bar: one string resource shown as toolbar text in ThemeColors.Black
 * across the full width.
 */
package app.baddebt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;

import base.Unit;

import functions.Function2;

import resources.StringResourcesKt;

import app.settings.ui.TextComposables;

import app.theme.ThemeColors;

public final class TitleLambda implements Function2 {
    public static final TitleLambda INSTANCE = new TitleLambda();

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int flags = ((Number) o2).intValue();

        // This skips only when the low bits are exactly 2, so the force bit is clear, and the
        // composer allows it. For example, flags 3 always redraws the title.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = StringResourcesKt.stringResource(2131952809, composer);
            TextComposables.toolbarText(SizeKt.a, title, 3, 0, ThemeColors.Black, composer, 24582, 8);
        }
        return Unit.INSTANCE;
    }
}
