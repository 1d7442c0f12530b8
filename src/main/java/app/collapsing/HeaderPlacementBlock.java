/*
 * Places two measured children at x 0, the first above the second, with layoutHeight as the
 * boundary between them.
 */
package app.collapsing;

import b1.e0_2;

import cf.E_2;

import rf.l_2;

public final class HeaderPlacementBlock implements l_2 {
    public final e0_2 firstPlaceable;
    public final int layoutHeight;
    public final e0_2 secondPlaceable;

    public HeaderPlacementBlock(e0_2 firstPlaceable, int i, e0_2 secondPlaceable) {
        this.firstPlaceable = firstPlaceable;
        this.layoutHeight = i;
        this.secondPlaceable = secondPlaceable;
    }

    // The first placeable ends at layoutHeight, the second one starts there.
    @Override
    public Object m(Object p1) {
        e0_2.a_2 layout = (e0_2.a_2) p1;
        sf.l_2.f(layout, "$this$layout");
        // A first placeable taller than layoutHeight starts above zero: a u of 600 with a
        // layoutHeight of 375 puts it at -225.
        e0_2.a_2.g(layout, this.firstPlaceable, 0, this.layoutHeight - this.firstPlaceable.u);
        e0_2.a_2.g(layout, this.secondPlaceable, 0, this.layoutHeight);
        return E_2.a;
    }
}
