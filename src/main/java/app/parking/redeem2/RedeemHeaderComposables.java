/*
 * Provides one shared composable item that draws the redeem header, wrapped once in A0.d_2 under a
 * fixed key. The header is an uppercased string resource in the Background theme color with
 * horizontal SpacingMedium padding, followed by a SpacingLarge spacer. Every list that adds
 * headerLambda reuses the same singleton and wrapper.
 */
package app.parking.redeem2;

import J0.L_2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.ThemeColors;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemHeaderComposables {
    public static final A0.d_2 headerLambda;

    static {
        RedeemHeaderItem instance = RedeemHeaderItem.instance;
        // The wrapper is built in the static initializer, so it already holds the singleton when
        // headerLambda is first read.
        headerLambda = new A0.d_2(1896577926, instance, false);
    }

    public static final class RedeemHeaderItem implements Function3 {
        public static final RedeemHeaderItem instance = new RedeemHeaderItem();

        @Override
        public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
            d0.c_2 scope = (d0.c_2) receiver;
            Composer composer = (Composer) composerArg;
            int intValue = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$item");
            // Nothing changed and the composer may skip this group
            if ((intValue & 0x11) == 16 && composer.C()) {
                composer.f();
            } else {
                // Locale.ROOT keeps the result the same on every device locale. Under a Turkish
                // default locale, for example, "i" would become a dotted capital, while ROOT gives
                // "I".
                String s = C0.m_2.q(2131953000, composer).toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(s, "toUpperCase(...)");
                long background = ThemeColors.Background;
                Modifier.Companion companion = Modifier.Companion.g;
                TextComposables.showTextFontFamily(PaddingKt.h(SizeKt.a, AppDimens.SpacingMedium, 0.0F, 2), s, 0, 0, background, null, null, false, composer, 24582, 236);
                L_2.a(composer, SizeKt.i(companion, AppDimens.SpacingLarge));
            }
            return Unit.INSTANCE;
        }
    }
}
