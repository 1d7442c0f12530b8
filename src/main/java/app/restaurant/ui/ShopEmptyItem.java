/*
 * Draws the no-results row inside a lazy list item and passes on whether it is enabled, or skips
 * drawing when the changed bits and the composer allow it.
 */
package app.restaurant.ui;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import lazylist.LazyItemScope;

public final class ShopEmptyItem implements Function3 {
    public final boolean enabled;

    public ShopEmptyItem(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerObject, Object changedObject) {
        LazyItemScope lazyItemScope = (LazyItemScope) itemScope;
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // Throws if the item scope is null.
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // The row is drawn unless the masked bits equal 16 and composer.C() is true. For example,
        // 16 & 17 = 16 leaves the choice to C(), while 17 & 17 = 17 always draws.
        if ((intValue & 17) != 16 || !composer.C()) {
            RestaurantComponentKt.NoResultContent(i_2.a, enabled, composer, 6);
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
