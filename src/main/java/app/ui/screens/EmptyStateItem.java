/*
 * Emits the no-data state as a lazy list item. The mall_no_data text, returned by
 * MallIntrinsicMeasure.mallTitle, is shown by showTextStyleUpper on the SizeKt.a modifier and
 * followed by a spacer sized with sectionSpacing.
 */
package app.ui.screens;

import app.mall.ui.MallIntrinsicMeasure;

import app.settings.ui.TextComposables;

import app.theme.AppDimens;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import checks.Intrinsics;

import functions.Function3;

import lang.Unit;

import lazylist.LazyItemScope;

import widgets.SpacerKt;

public final class EmptyStateItem implements Function3 {
    /**
     * Holds no state, so one shared instance serves every use.
     */
    public static final EmptyStateItem INSTANCE = new EmptyStateItem();

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.f(lazyItemScope, "$this$item");
        // Skip when nothing changed and the composer allows skipping
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            Modifier.Companion companion = Modifier.Companion.g;
            float f = AppDimens.sectionSpacing;
            // mallTitle also receives sectionSpacing, and the same spacing then sizes the trailing
            // spacer.
            String mall_no_data = MallIntrinsicMeasure.mallTitle(companion, f, composer, R.string.mall_no_data, composer);
            TextComposables.showTextStyleUpper(SizeKt.a, mall_no_data, 0, 1, 0L, null, false, composer, 3078, 116);
            SpacerKt.a(composer, SizeKt.i(companion, f));
        }
        return Unit.a;
    }
}
