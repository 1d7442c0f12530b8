/*
 * Handles a text layout result by taking its measured width, passing it through density.f1 and
 * wrapping it in A1.i_2. The result is stored at slot index of the shared widths object.
 */
package app.bookmark2;

import C0.v_2;

import cf.E_2;

import o1.I_2;

public final class TextLayoutMeasurer implements rf.l_2 {
    public final v_2 widths;
    public final int index;
    public final A1.e_2 density;

    public TextLayoutMeasurer(v_2 widths, int index, A1.e_2 density) {
        this.widths = widths;
        this.index = index;
        this.density = density;
    }

    @Override
    public final Object m(Object result) {
        I_2 textLayoutResult = (I_2) result;
        sf.l_2.f(textLayoutResult, "textLayoutResult");
        // The upper 32 bits of the packed size hold the width
        int width = (int) (textLayoutResult.c >> 32);
        float widthDp = density.f1(width);
        A1.i_2 measuredWidth = new A1.i_2(widthDp);
        widths.set(index, measuredWidth);
        return E_2.a;
    }
}
