/*
 * Keeps the arguments for InfoItemComposables.InfoItem, an InfoItemData state among them, and
 * makes that call when invoked with a composer.
 */
package app.ui.base;

import androidx.compose.ui.Modifier;

import app.model.InfoItemData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionWithState implements Function2 {
    public final int $$changed;
    public final InfoItemData $state;
    public final Function1 $styles;
    public final Modifier $modifier;

    public SectionWithState(Modifier modifier, InfoItemData infoItemData, Function1 function1, int i) {
        this.$modifier = modifier;
        this.$state = infoItemData;
        this.$styles = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).intValue();
        // $$changed gets its low bit set before B7.b_2.C.
        InfoItemComposables.InfoItem(this.$modifier, this.$state, this.$styles, composer, B7.b_2.C(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
