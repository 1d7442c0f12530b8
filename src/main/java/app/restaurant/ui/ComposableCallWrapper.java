/*
 * Re-runs CategoryTabRow with the arguments captured at construction, acting as a restart callback
 * that takes a composer and ignores its integer.
 */
package app.restaurant.ui;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposableCallWrapper implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final List items;
    public final String label;
    public final Function1 onClick;
    /**
     * Changed flags from the original call; invoke sets bit 0 before converting them.
     */
    public final int changed;

    public ComposableCallWrapper(Modifier modifier, List items, String label, Function1 onClick, int changed) {
        this.modifier = modifier;
        this.items = items;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        int i2 = changed;
        // Sets bit 0, e.g. stored 6 becomes 7, before updateChangedFlags adjusts the value for the
        // call.
        i2 = i2 | 1;
        int flags = RecomposeScopeImplKt.updateChangedFlags(i2);
        RestaurantComponentKt.CategoryTabRow(modifier, items, label, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
