/*
 * Lazy item body that hands a modifier built from AppDimens.spacingLarge to J0.L_2.a;
 * ListItemComposables wraps its only instance.
 */
package app.restaurant.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.theme.AppDimens;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemLambda implements kotlin.jvm.functions.Function3 {
    public static final ListItemLambda instance = new ListItemLambda();

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LazyItemScope itemScope = (LazyItemScope) o;
        Composer composer = (Composer) o1;
        int changedFlags = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // The body is skipped only when bits 0 and 4 read 16 and the composer is skipping; flags
        // 17 run it even when skipping is allowed.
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
