/*
 * Text layout callback for one tab label. It takes the upper 32 bits of the layout size, passes
 * them through density.f1, and stores the result at index i in tabWidths, replacing any earlier
 * value.
 */
package app.parking.redeem2;

import cf.E_2;

import o1.I_2;

public final class TabWidthMeasurer implements rf.l_2 {
    public final C0.v_2 tabWidths;
    public final int i;
    public final A1.e_2 density;

    public TabWidthMeasurer(C0.v_2 pageStateHolder, int tabIndex, A1.e_2 density) {
        this.tabWidths = pageStateHolder;
        this.i = tabIndex;
        this.density = density;
    }

    @Override
    public final Object m(Object obj) {
        I_2 textLayoutResult = (I_2) obj;
        sf.l_2.f(textLayoutResult, "textLayoutResult");
        // The layout size keeps the width in its upper 32 bits.
        float width = this.density.f1((int) (textLayoutResult.c >> 32));
        this.tabWidths.set(this.i, new A1.i_2(width));
        return E_2.a;
    }
}
