/*
 * Supplies two fixed lazy-list item bodies. subtitleItem draws a full-text string with SizeKt.a as
 * its modifier followed by a small gap, and dividerItem draws LoadingScreenKt.LoadingScreen inside
 * padding. Both are stateless singletons wrapped once into ComposableLambda objects in the static
 * initializer, and both skip on the same mask test.
 */
package app.brandpage;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.browser.LoadingScreenKt;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;

import composelambda.ComposableLambda;

import core.Unit;

import functions.Function3;

import jvminternal.Intrinsics;

import lazylist.LazyItemScope;

import resources.StringResourcesKt;

import spacing.Spacers;

public final class SubtitleComposables {
    public static final ComposableLambda subtitleItem;
    public static final ComposableLambda dividerItem;

    public static final class SubtitleTextItem implements Function3 {
        public static final SubtitleTextItem instance = new SubtitleTextItem();

        @Override
        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
            LazyItemScope item = (LazyItemScope) scope;
            Composer composer = (Composer) composerArg;
            int intValue = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(item, "$this$item");
            // Masking with 0x11 leaves 16 only when bit 16 is set and bit 1 is clear; only then
            // does C() decide the skip.
            if ((intValue & 0x11) == 16 && composer.C()) {
                composer.f();
            } else {
                String text = StringResourcesKt.stringResource(2131952858, composer);
                Modifier.Companion companion = Modifier.Companion.g;
                // SizeKt.a is paired with mask 6 here, the same pairing
                // ListItemComposables.HeaderTextItem uses.
                TextComposables.showTextFull(SizeKt.a, text, 0, null, null, null, 0, 0L, composer, 6, 252);
                Spacers.space(composer, SizeKt.i(companion, AppDimens.spacingSmall));
            }
            return Unit.INSTANCE;
        }
    }

    public static final class PaddedDividerItem implements Function3 {
        public static final PaddedDividerItem instance = new PaddedDividerItem();

        @Override
        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
            LazyItemScope item = (LazyItemScope) scope;
            Composer composer = (Composer) composerArg;
            int intValue = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(item, "$this$item");
            if ((intValue & 0x11) == 16 && composer.C()) {
                composer.f();
            } else {
                // PaddingKt.j gets zero as its first and third values, spacingLarge and
                // spacingXLarge as its second and fourth, and 5 as its last argument. The padded
                // SizeKt.a is the only modifier LoadingScreen receives.
                LoadingScreenKt.LoadingScreen(PaddingKt.j(SizeKt.a, 0.0F, AppDimens.spacingLarge, 0.0F,
                        AppDimens.spacingXLarge, 5), composer, 6);
            }
            return Unit.INSTANCE;
        }
    }

    static {
        // Each wrapper is created once when the class initializes and keeps the integer key given
        // here.
        SubtitleTextItem subtitle = SubtitleTextItem.instance;
        subtitleItem = new ComposableLambda(-1141849168, subtitle, false);
        PaddedDividerItem divider = PaddedDividerItem.instance;
        dividerItem = new ComposableLambda(1886401867, divider, false);
    }
}
