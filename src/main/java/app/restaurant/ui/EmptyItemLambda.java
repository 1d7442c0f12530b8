/*
 * Lazy list item body that passes a modifier sized from AppDimens.spacingLarge to J0.L_2.a,
 * skipping when allowed; RestaurantComposables wraps its single instance as footer content.
 */
package app.restaurant.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.theme.AppDimens;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyItemLambda implements kotlin.jvm.functions.Function3 {
    public static final EmptyItemLambda instance = new EmptyItemLambda();

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LazyItemScope itemScope = (LazyItemScope) o;
        Composer composer = (Composer) o1;
        int changedFlags = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Mask 0x11 checks bits 0 and 4: 16 (bit 4 only) with skipping true skips, while 17 or 0
        // compose the body.
        if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float f = AppDimens.spacingLarge;
            Modifier size = androidx.compose.foundation.layout.i_2.i(Modifier.Companion, f);
            J0.L_2.a(composer, size);
        }
        return Unit.INSTANCE;
    }
}
