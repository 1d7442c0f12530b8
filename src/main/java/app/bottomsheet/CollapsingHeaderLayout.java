/*
 * Places what CollapsingMeasurePolicy measured, all at x = 0: the header at the top, the middle
 * below the header's u height, and the bottom and footer at offsets that the policy computed.
 */
package app.bottomsheet;

import b1.e0_2;

import cf.E_2;

import rf.l_2;

/** Stacks the four measured sections vertically. */
public final class CollapsingHeaderLayout implements l_2 {
    public final e0_2 $headerPlaceable;
    public final e0_2 $middlePlaceable;
    public final e0_2 $bottomPlaceable;
    public final int $middleHeight;
    public final e0_2 $footerPlaceable;
    public final int $bottomHeight;

    public CollapsingHeaderLayout(e0_2 $headerPlaceable, e0_2 $middlePlaceable, e0_2 $bottomPlaceable, int $middleHeight, e0_2 $footerPlaceable, int $bottomHeight) {
        this.$headerPlaceable = $headerPlaceable;
        this.$middlePlaceable = $middlePlaceable;
        this.$bottomPlaceable = $bottomPlaceable;
        this.$middleHeight = $middleHeight;
        this.$footerPlaceable = $footerPlaceable;
        this.$bottomHeight = $bottomHeight;
    }

    @Override
    public final Object m(Object o) {
        e0_2.a_2 $this$layout = (e0_2.a_2) o;
        sf.l_2.f($this$layout, "$this$layout");
        e0_2.a_2.g($this$layout, this.$headerPlaceable, 0, 0);
        int headerHeight = this.$headerPlaceable.u;
        e0_2.a_2.g($this$layout, this.$middlePlaceable, 0, headerHeight);
        // The bottom's y is the policy's calculatedMiddle, not the sum of the header and middle
        // heights.
        e0_2.a_2.g($this$layout, this.$bottomPlaceable, 0, this.$middleHeight);
        // Example: $middleHeight 600 and $bottomHeight 300 put the footer at y = 900, which is
        // where the height the policy left for it begins.
        e0_2.a_2.g($this$layout, this.$footerPlaceable, 0, this.$middleHeight + this.$bottomHeight);
        return E_2.a;
    }
}
