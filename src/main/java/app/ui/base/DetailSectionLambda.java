/*
 * Holds the arguments for FullPageComposables.FullPageLoading and calls it with them when invoked
 * with a composer, so the same call can be repeated with the captured values.
 */
package app.ui.base;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailSectionLambda implements Function2 {
    public final int $$changed;
    public final A0.d_2 $options;
    public final A1.i_2 $sheetState;
    public final Function0<Unit> $styles;
    public final Function0<Unit> $styles1;
    public final Modifier $modifier;

    public DetailSectionLambda(Modifier modifier, Function0<Unit> function0, Function0<Unit> function02, A1.i_2 sheetState, A0.d_2 options, int i) {
        this.$modifier = modifier;
        this.$styles = function0;
        this.$styles1 = function02;
        this.$options = options;
        this.$sheetState = sheetState;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).getClass();
        // Arguments go in the callee's order, sheetState before options; only $$changed is
        // altered, getting its low bit set before B7.b_2.C, and the second invoke argument is only
        // cast to Integer and otherwise unused.
        FullPageComposables.FullPageLoading(this.$modifier, this.$styles, this.$styles1, this.$sheetState, this.$options, composer, B7.b_2.C(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
