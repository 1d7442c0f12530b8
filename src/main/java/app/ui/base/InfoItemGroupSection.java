/*
 * Stores the arguments of InfoItemComposables.InfoItemGroup and issues that call with them each
 * time it is invoked with a composer.
 */
package app.ui.base;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InfoItemGroupSection implements Function2 {
    public final Modifier $modifier;
    public final List $items;
    public final boolean $enabled;
    public final Function1 $onSelect;
    public final int $$changed;
    public final int $$default;

    public InfoItemGroupSection(Modifier modifier, List list, boolean z, Function1 function1, int i, int i2) {
        this.$modifier = modifier;
        this.$items = list;
        this.$enabled = z;
        this.$onSelect = function1;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).getClass();
        // Only $$changed is altered, getting its low bit set before B7.b_2.C; $$default passes
        // unchanged, and the Integer second argument is cast but unused, so null or another type
        // there throws.
        InfoItemComposables.InfoItemGroup(this.$modifier, this.$items, this.$enabled, this.$onSelect, composer, B7.b_2.C(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
