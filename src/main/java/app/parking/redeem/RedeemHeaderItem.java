/*
 * Draws the screen header as a lazy-list item: a string resource turned to upper case, shown with
 * horizontal padding and the ThemeColors.Background setting, then a sectionSpacing spacer. It
 * holds no state, so one shared instance serves every list.
 */
package app.parking.redeem;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.settings.ui.TextComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import lazyscope.LazyItemScope;

import resources.StringResources;

import spacers.Spacers;

import app.theme.AppDimens;
import app.theme.ThemeColors;

import java.util.Locale;

public final class RedeemHeaderItem implements Function3 {

    public static final RedeemHeaderItem instance = new RedeemHeaderItem();

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LazyItemScope item = (LazyItemScope) o;
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();

        // The skip path returns early here instead of using an else branch; the result is the same
        // Unit.
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
            return Unit.INSTANCE;
        }

        // Locale.ROOT makes the upper-casing independent of the device language, so the same
        // letters map the same way on every locale.
        String titleText = StringResources.stringResource(2131953000, composer).toUpperCase(Locale.ROOT);
        Intrinsics.e(titleText, "toUpperCase(...)");

        TextComposables.showTextFontFamily(
                PaddingKt.h(SizeKt.a, AppDimens.contentPadding, 0.0f, 2),
                titleText, 0, 0, ThemeColors.Background,
                null, null, false, composer, 24582, 236
        );

        Spacers.spacer(composer, SizeKt.i(Modifier.Companion.g, AppDimens.sectionSpacing));
        return Unit.INSTANCE;
    }
}
