/*
 * Draws the label of one option button through ActionButtonKt.ActionTitle. It marks the label
 * selected when selectedIndexState holds this option's index, and passes a TextWidthUpdater that
 * records the label's measured width into widths at the same index.
 */
package app.list;

import A1.e_2;
import A1.i_2;
import C0.v_2;
import app.ui.base.ActionButtonKt;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n0_2;
import cf.Unit;
import rf.Function1;
import rf.Function2;

public final class MallOptionContent implements Function2 {
    public final int index;

    public final String label;

    public final e_2 density;

    public final n0_2 selectedIndexState;

    public final v_2<i_2> widths;

    public MallOptionContent(int index, String label, e_2 density, n0_2 selectedIndexState, v_2<i_2> widths) {
        this.index = index;
        this.label = label;
        this.density = density;
        this.selectedIndexState = selectedIndexState;
        this.widths = widths;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
            boolean selected = this.selectedIndexState.getIntValue() == this.index;
            composer.L(-1746271574);
            // The callback is rebuilt only when index or density changes. widths is not part of
            // this check, so a new widths list with the same index and density keeps the earlier
            // callback.
            boolean changed = composer.k(this.index) | composer.K(this.density);
            Object value = composer.i();
            if (changed || value == j_2.a_2.a) {
                value = new TextWidthUpdater(this.widths, this.index, this.density);
                composer.A(value);
            }
            composer.z();
            ActionButtonKt.ActionTitle(selected, this.label, (Function1) value, composer, 0);
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
