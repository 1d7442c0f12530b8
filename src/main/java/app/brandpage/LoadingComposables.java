/*
 * Provides two fixed lazy-list item bodies for a loading state. spinnerItem draws a loading
 * indicator followed by a large gap, and loadingTextItem draws a styled string followed by a small
 * gap. Each is a stateless singleton Function3, wrapped once into a ComposableLambda in the static
 * initializer.
 */
package app.brandpage;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.ui.base.LoadingIndicatorKt;

import composelambda.ComposableLambda;

import core.Unit;

import functions.Function3;

import jvminternal.Intrinsics;

import lazylist.LazyItemScope;

import resources.StringResourcesKt;

import spacing.Spacers;

public final class LoadingComposables {
    public static final ComposableLambda spinnerItem;
    public static final ComposableLambda loadingTextItem;

    public static final class LoadingSpinnerItem implements Function3 {
        public static final LoadingSpinnerItem instance = new LoadingSpinnerItem();

        @Override
        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
            LazyItemScope item = (LazyItemScope) scope;
            Composer composer = (Composer) composerArg;
            int intValue = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(item, "$this$item");
            // Bits 1 and 16 of the mask are tested; exactly 16 lets C() decide a skip, and any
            // other result draws.
            if ((intValue & 0x11) == 16 && composer.C()) {
                composer.f();
            } else {
                // LogoComposables.logoContent uses the same indicator call, but follows it with a
                // spacingMedium gap rather than this spacingLarge one.
                LoadingIndicatorKt.LoadingIndicator(0.0F, 0, 7, 0L, composer, null);
                Spacers.space(composer, SizeKt.i(Modifier.Companion.g, AppDimens.spacingLarge));
            }
            return Unit.INSTANCE;
        }
    }

    public static final class LoadingTextItem implements Function3 {
        public static final LoadingTextItem instance = new LoadingTextItem();

        @Override
        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
            LazyItemScope item = (LazyItemScope) scope;
            Composer composer = (Composer) composerArg;
            int intValue = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(item, "$this$item");
            if ((intValue & 0x11) == 16 && composer.C()) {
                composer.f();
            } else {
                // The null modifier, resource id and masks 0 and 125 match
                // ListItemComposables.RetryTextItem exactly.
                TextComposables.showTextStyleUpper(null, StringResourcesKt.stringResource(2131952012, composer), 0, 0,
                        0L, null, false, composer, 0, 125);
                Spacers.space(composer, SizeKt.i(Modifier.Companion.g, AppDimens.spacingSmall));
            }
            return Unit.INSTANCE;
        }
    }

    static {
        // Built once at class load, so every caller shares these two wrappers.
        LoadingSpinnerItem spinner = LoadingSpinnerItem.instance;
        spinnerItem = new ComposableLambda(-1295887294, spinner, false);
        LoadingTextItem loadingText = LoadingTextItem.instance;
        loadingTextItem = new ComposableLambda(-1911534805, loadingText, false);
    }
}
