/*
 * Restart callback that calls RestaurantItem again with the modifier, flags, shop, both callbacks
 * and changed bits captured at creation; the composer comes from the caller and the second
 * argument is ignored.
 */
package app.restaurant.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.config3.Shop;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposableStateWrapper implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final Shop item;
    public final boolean selected;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final int changed;

    public ComposableStateWrapper(Modifier modifier, boolean enabled, Shop item, boolean selected, Function1 onFirst, Function1 onSecond, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.item = item;
        this.selected = selected;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        int i2 = changed;
        // Bit 0 is always set, so stored flags of 0 reach updateChangedFlags as 1 and flags of 4
        // as 5.
        i2 = i2 | 1;
        int flags = RecomposeScopeImplKt.updateChangedFlags(i2);
        RestaurantComponentKt.RestaurantItem(modifier, enabled, item, selected, onFirst, onSecond, composer, flags);
        return Unit.INSTANCE;
    }
}
