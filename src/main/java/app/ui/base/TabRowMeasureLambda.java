/*
 * Measure step of the tab row. It converts the minimum tab width and the edge padding with x0 and
 * measures every Tabs slot item with constraints built from minTabWidthPx. It sums their widths,
 * plus twice the edge padding, into one sf.x_2 holder and keeps the largest u in another. The
 * layout is sized from those holders, and TabLayoutLambda receives the same holders and placeables
 * to do the placing.
 */
package app.ui.base;

import java.util.ArrayList;

public final class TabRowMeasureLambda implements rf.p_2 {
    public final float edgePadding;
    public final A0.d_2 tabs;
    public final rf.p_2 divider;
    public final ScrollStateHolder scrollStateHolder;
    public final int selectedTabIndex;
    public final rf.q_2 indicator;

    public TabRowMeasureLambda(float edgePadding, A0.d_2 tabs, rf.p_2 divider, ScrollStateHolder scrollStateHolder,
            int selectedTabIndex, rf.q_2 indicator) {
        this.edgePadding = edgePadding;
        this.tabs = tabs;
        this.divider = divider;
        this.scrollStateHolder = scrollStateHolder;
        this.selectedTabIndex = selectedTabIndex;
        this.indicator = indicator;
    }

    @Override
    public final Object k(Object scopeArg, Object constraintsArg) {
        b1.p0_2 scope = (b1.p0_2) scopeArg;
        A1.b_2 constraints = (A1.b_2) constraintsArg;
        sf.l_2.f(scope, "$this$SubcomposeLayout");
        int minTabWidthPx = scope.x0(BaseTabRowDefaults.minTabWidth);
        int edgePaddingPx = scope.x0(this.edgePadding);
        long tabConstraints = A1.b_2.a(constraints.a, minTabWidthPx, 0, 0, 0, 14);
        Iterable<b1.J_2> tabMeasurables = (Iterable) scope.b1(TabSlot.Tabs, tabs);
        // The result of df.o_2.r only sets the list's initial capacity; the loop adds one
        // placeable for each measurable.
        int capacity = df.o_2.r(tabMeasurables, 10);
        ArrayList placeables = new ArrayList<>(capacity);
        for (b1.J_2 measurable : tabMeasurables) {
            placeables.add(measurable.s(tabConstraints));
        }
        sf.x_2 layoutWidth = new sf.x_2();
        // For example, edgePaddingPx 16 with tabs 100 and 120 wide gives a width of 252, and the
        // height stays 0 when there are no tabs.
        layoutWidth.g = edgePaddingPx * 2;
        sf.x_2 layoutHeight = new sf.x_2();
        for (b1.e0_2 placeable : (ArrayList<b1.e0_2>) placeables) {
            layoutWidth.g += placeable.g;
            layoutHeight.g = Math.max(layoutHeight.g, placeable.u);
        }
        int width = layoutWidth.g;
        int height = layoutHeight.g;
        int selectedTabIndex = this.selectedTabIndex;
        rf.q_2 indicator = this.indicator;
        rf.p_2 divider = this.divider;
        ScrollStateHolder scrollStateHolder = this.scrollStateHolder;
        // The holders are passed as the same objects, so TabLayoutLambda reads exactly the width
        // and height used for the layout size.
        TabLayoutLambda layoutBlock = new TabLayoutLambda(edgePaddingPx, placeables, scope, divider, scrollStateHolder,
                selectedTabIndex, constraints, layoutWidth, layoutHeight, indicator);
        return scope.S0(width, height, df.x_2.g, layoutBlock);
    }
}
