/*
 * Restart callback that calls ShopList again with the captured modifier, list, click handler and
 * changed flags, taking the composer from its first argument.
 */
package app.restaurant.ui;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListComposableWrapper implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final List items;
    public final Function1 onClick;
    public final int changed;

    public ListComposableWrapper(Modifier modifier, List items, Function1 onClick, int changed) {
        this.modifier = modifier;
        this.items = items;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        int i2 = changed;
        // Bit 0 is forced on, e.g. saved flags 4 become 5, before updateChangedFlags.
        i2 = i2 | 1;
        int flags = RecomposeScopeImplKt.updateChangedFlags(i2);
        // ShopList takes the flags and composer ahead of its other arguments.
        RestaurantComponentKt.ShopList(flags, composer, modifier, items, onClick);
        return Unit.INSTANCE;
    }
}
