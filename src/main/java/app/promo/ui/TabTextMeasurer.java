/*
 * Acts as the text-layout callback for one tab in TabBar. Each call turns the layout result into a
 * width and writes it into the shared list at the tab's index, where the selection indicator reads
 * it.
 */
package app.promo.ui;

import C0.v_2;

import cf.E_2;

import o1.I_2;

// Records the text width of a tab (plus padding when enabled) at its index.
public final class TabTextMeasurer implements rf.l_2 {
    public final A1.e_2 $density;
    public final int $index;
    public final float $paddingEnd;
    public final float $paddingStart;
    public final boolean $spacingAware;
    public final v_2 $widths;

    public TabTextMeasurer(boolean spacingAware, float paddingStart, float paddingEnd, v_2 widths, int index, A1.e_2 density) {
        this.$spacingAware = spacingAware;
        this.$paddingStart = paddingStart;
        this.$paddingEnd = paddingEnd;
        this.$widths = widths;
        this.$index = index;
        this.$density = density;
    }

    @Override
    public final Object m(Object obj) {
        I_2 layoutResult = (I_2) obj;
        sf.l_2.f(layoutResult, "textLayoutResult");
        // With paddings of 16 and 16, f becomes 32.
        float f = 0;
        if (this.$spacingAware) {
            f = this.$paddingStart + this.$paddingEnd;
        }
        v_2 widths = this.$widths;
        int size = widths.size();
        int i = this.$index;
        A1.e_2 density = this.$density;
        long textSize = layoutResult.c;
        // The high 32 bits of layoutResult.c go through density.f1; if that yields 60 and f is 32,
        // the stored value is 92. add appends at position size rather than at the index, and
        // TabBar pre-fills the list, so set is the branch normally taken.
        if (size <= i) {
            widths.add(new A1.i_2(density.f1((int) (textSize >> 32)) + f));
        } else {
            widths.set(i, new A1.i_2(density.f1((int) (textSize >> 32)) + f));
        }
        return E_2.a;
    }
}
