/*
 * Restart callback that re-runs ContentWrapperKt.Render with a stored modifier, shape and flags
 * when invoked with a composer, returning Unit.
 */
package widget;

import L0.a0_2;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.e_2;

import cf.Unit;

import rf.Function2;

public final class ContentWrapperInvoker implements Function2 {
    public final e_2 modifier;
    public final a0_2 shape;
    public final int changed;
    public final int defaults;

    public ContentWrapperInvoker(e_2 modifier, a0_2 shape, int changed, int defaults) {
        this.modifier = modifier;
        this.shape = shape;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object v, Object v1) {
        j_2 composer = (j_2) v;
        ((Number) v1).intValue();
        // Bit 0 is set on the stored flags before B7.b_2.C. Defaults passes through unchanged, so
        // a defaulted shape is replaced with the default again.
        int changedBits = B7.b_2.C(this.changed | 1);
        a0_2 shape = this.shape;
        e_2 modifier = this.modifier;
        ContentWrapperKt.Render(modifier, shape, composer, changedBits, this.defaults);
        return Unit.a;
    }
}
