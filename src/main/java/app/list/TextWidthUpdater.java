/*
 * Text-layout callback that stores the measured label width, converted through density.f1, into
 * widths at this button's index.
 */
package app.list;

import A1.e_2;
import A1.i_2;
import C0.v_2;
import cf.Unit;
import o1.I_2;
import rf.Function1;
import sf.Intrinsics;

public final class TextWidthUpdater implements Function1 {
    public final v_2<i_2> widths;

    public final int index;

    public final e_2 density;

    public TextWidthUpdater(v_2<i_2> widths, int index, e_2 density) {
        this.widths = widths;
        this.index = index;
        this.density = density;
    }

    @Override
    public Object invoke(Object obj) {
        I_2 textLayoutResult = (I_2) obj;
        Intrinsics.f(textLayoutResult, "textLayoutResult");
        // The upper 32 bits of the packed layout size hold the width.
        this.widths.set(this.index, new i_2(this.density.f1((int) (textLayoutResult.c >> 32))));
        return Unit.INSTANCE;
    }
}
