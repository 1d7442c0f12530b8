/*
 * Holds two shared item bodies, each wrapped once in a static A0.d_2 with a fixed key. One draws a
 * LoadingIndicator and the other a HorizontalDivider given AppDimens.itemSpacing. Both skip
 * drawing under the same change-bit test and call f() instead.
 */
package app.home4;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.theme.AppDimens;
import app.ui.base.HorizontalDivider;
import app.ui.base.LoadingIndicatorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ItemContents {

    /**
     * Created once when the class loads and shared by every caller that uses them.
     */
    public static final A0.d_2 spacerItem = new A0.d_2(-1185055937, SpacerItemContent.INSTANCE, false);
    public static final A0.d_2 dividerItem = new A0.d_2(1415835102, DividerItemContent.INSTANCE, false);
    /**
     * Despite the name, it draws a LoadingIndicator, not empty space.
     */
    public static final class SpacerItemContent implements Function3 {
        public static final SpacerItemContent INSTANCE = new SpacerItemContent();
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            d0.c_2 lazyItemScope = (d0.c_2) obj;
            Composer composer = (Composer) obj2;
            int changed = ((Number) obj3).intValue();
            Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
            // Skipped when changed & 17 equals 16 and C() is true. For example, changed = 16 can
            // skip, while changed = 17 or 0 always draws.
            if ((changed & 17) == 16 && composer.C()) {
                composer.f();
            } else {
                LoadingIndicatorKt.LoadingIndicator(0f, 6, 6, 0L, composer, PaddingKt.h(SizeKt.a, AppDimens.screenPadding, 0f, 2));
            }
            return Unit.INSTANCE;
        }
    }
    public static final class DividerItemContent implements Function3 {
        public static final DividerItemContent INSTANCE = new DividerItemContent();
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            d0.c_2 lazyItemScope = (d0.c_2) obj;
            Composer composer = (Composer) obj2;
            int changed = ((Number) obj3).intValue();
            Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
            // Same skip rule as SpacerItemContent: changed = 16 can skip, and changed = 0 always
            // draws.
            if ((changed & 17) == 16 && composer.C()) {
                composer.f();
            } else {
                HorizontalDivider.render(composer, SizeKt.i(Modifier.Companion, AppDimens.itemSpacing));
            }
            return Unit.INSTANCE;
        }
    }
}
