/*
 * Holds three fixed lazy-list item bodies. Each is a stateless singleton Function3, wrapped once
 * in a ComposableLambda with its own integer key when the class initializes. headerItem draws a
 * styled string followed by a large gap, retryTextItem draws a styled string followed by a small
 * gap, and spacerItem draws only an extra-large gap. All three use the same skip test on the
 * change mask and use the item scope only for its null check.
 */
package app.brandpage;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.settings.ui.TextComposables;
import app.theme.AppDimens;

import composelambda.ComposableLambda;

import core.Unit;

import functions.Function3;

import jvminternal.Intrinsics;

import lazylist.LazyItemScope;

import resources.StringResourcesKt;

import spacing.Spacers;

public final class ListItemComposables {
    public static final ComposableLambda headerItem;
    public static final ComposableLambda spacerItem;
    public static final ComposableLambda retryTextItem;

    /**
     * Draws the same string resource and small gap, with the same arguments, as
     * LoadingComposables.LoadingTextItem.
     */
    public static final class RetryTextItem implements Function3 {
        public static final RetryTextItem instance = new RetryTextItem();

        @Override
        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
            LazyItemScope item = (LazyItemScope) scope;
            Composer composer = (Composer) composerArg;
            int intValue = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(item, "$this$item");
            // 0x11 keeps bits 1 and 16; only 16 with C() true skips, so changedArg 17 draws the
            // text.
            if ((intValue & 0x11) == 16 && composer.C()) {
                composer.f();
            } else {
                TextComposables.showTextStyleUpper(null, StringResourcesKt.stringResource(2131952012, composer), 0, 0,
                        0L, null, false, composer, 0, 125);
                Spacers.space(composer, SizeKt.i(Modifier.Companion.g, AppDimens.spacingSmall));
            }
            return Unit.INSTANCE;
        }
    }

    public static final class HeaderTextItem implements Function3 {
        public static final HeaderTextItem instance = new HeaderTextItem();

        @Override
        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
            LazyItemScope item = (LazyItemScope) scope;
            Composer composer = (Composer) composerArg;
            int intValue = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(item, "$this$item");
            if ((intValue & 0x11) == 16 && composer.C()) {
                composer.f();
            } else {
                String text = StringResourcesKt.stringResource(2131952851, composer);
                Modifier.Companion companion = Modifier.Companion.g;
                // Unlike the retry text, which passes null and masks 0 and 125, this call passes
                // SizeKt.a as the modifier with masks 6 and 124.
                TextComposables.showTextStyleUpper(SizeKt.a, text, 0, 0, 0L, null, false, composer, 6, 124);
                Spacers.space(composer, SizeKt.i(companion, AppDimens.spacingLarge));
            }
            return Unit.INSTANCE;
        }
    }

    public static final class SpacerItem implements Function3 {
        public static final SpacerItem instance = new SpacerItem();

        @Override
        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
            LazyItemScope item = (LazyItemScope) scope;
            Composer composer = (Composer) composerArg;
            int intValue = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(item, "$this$item");
            if ((intValue & 0x11) == 16 && composer.C()) {
                composer.f();
            } else {
                // Only a Spacers.space call using spacingXLarge is emitted, so this item adds
                // nothing but a gap.
                Spacers.space(composer, SizeKt.i(Modifier.Companion.g, AppDimens.spacingXLarge));
            }
            return Unit.INSTANCE;
        }
    }

    static {
        // The wrappers are built here exactly once, each around the instance its nested class
        // already created.
        HeaderTextItem header = HeaderTextItem.instance;
        headerItem = new ComposableLambda(1545552556, header, false);
        SpacerItem spacer = SpacerItem.instance;
        spacerItem = new ComposableLambda(831214324, spacer, false);
        RetryTextItem retryText = RetryTextItem.instance;
        retryTextItem = new ComposableLambda(-1923602326, retryText, false);
    }
}
