/*
 * Placement step of the tab row measured by TabRowMeasureLambda. It places the tabs left to right
 * starting at edgePaddingPx and records each one as a TabPosition through f1. It then measures the
 * Divider slot at the full layout width and places it at the bottom, and measures the Indicator
 * slot at exactly the layout size at the origin. Last, it compares selectedTabIndex with the one
 * in ScrollStateHolder and, on a change, launches a ScrollToTabLambda toward a clamped offset.
 */
package app.ui.base;

import java.util.ArrayList;
import java.util.Iterator;

public final class TabLayoutLambda implements rf.l_2 {
    public final int edgePaddingPx;
    public final ArrayList placeables;
    public final b1.p0_2 scope;
    public final rf.p_2 divider;
    public final ScrollStateHolder scrollStateHolder;
    public final int selectedTabIndex;
    public final A1.b_2 constraints;
    public final sf.x_2 layoutWidth;
    public final sf.x_2 layoutHeight;
    public final rf.q_2 indicator;

    public TabLayoutLambda(int edgePaddingPx, ArrayList placeables, b1.p0_2 scope, rf.p_2 divider,
            ScrollStateHolder scrollStateHolder, int selectedTabIndex, A1.b_2 constraints, sf.x_2 layoutWidth,
            sf.x_2 layoutHeight, rf.q_2 indicator) {
        this.edgePaddingPx = edgePaddingPx;
        this.placeables = placeables;
        this.scope = scope;
        this.divider = divider;
        this.scrollStateHolder = scrollStateHolder;
        this.selectedTabIndex = selectedTabIndex;
        this.constraints = constraints;
        this.layoutWidth = layoutWidth;
        this.layoutHeight = layoutHeight;
        this.indicator = indicator;
    }

    @Override
    public final Object m(Object placementArg) {
        b1.e0_2.a_2 placementScope = (b1.e0_2.a_2) placementArg;
        sf.l_2.f(placementScope, "$this$layout");
        ArrayList tabPositions = new ArrayList<>();
        Iterator iterator = placeables.iterator();
        int left;
        // left starts at edgePaddingPx and grows by each placeable's g; for example, edge 16 with
        // tab widths 100 and 120 places the tabs at 16 and 116.
        int edgePadding = left = this.edgePaddingPx;
        b1.p0_2 scope;
        while (true) {
            boolean hasNext = iterator.hasNext();
            scope = this.scope;
            if (!hasNext) {
                break;
            }
            b1.e0_2 placeable = (b1.e0_2) iterator.next();
            b1.e0_2.a_2.g(placementScope, placeable, left, 0);
            // left and g pass through f1 before being stored, and x0 is applied to these stored
            // values in the scroll calculation below.
            tabPositions.add(new TabPosition(scope.f1(left), scope.f1(placeable.g)));
            left += placeable.g;
        }
        Iterator dividers = ((Iterable) scope.b1(TabSlot.Divider, divider)).iterator();
        sf.x_2 layoutWidth;
        sf.x_2 layoutHeight;
        while (true) {
            boolean hasNext = dividers.hasNext();
            layoutWidth = this.layoutWidth;
            layoutHeight = this.layoutHeight;
            if (!hasNext) {
                break;
            }
            b1.J_2 measurable = (b1.J_2) dividers.next();
            long constraintsValue = constraints.a;
            int minWidth;
            int maxWidth = minWidth = layoutWidth.g;
            // Both the min and max width are set to layoutWidth.g, so each divider spans the whole
            // row.
            b1.e0_2 placeable = measurable.s(A1.b_2.a(constraintsValue, minWidth, maxWidth, 0, 0, 8));
            // The y value is layoutHeight.g minus the divider's u, which puts its bottom on the
            // row's bottom edge; for example, height 48 and u 1 give 47.
            b1.e0_2.a_2.g(placementScope, placeable, 0, layoutHeight.g - placeable.u);
        }
        TabSlot indicatorSlot = TabSlot.Indicator;
        TabContentLambda2 indicatorContent = new TabContentLambda2(tabPositions, indicator);
        // The indicator content is wrapped in A0.d_2 with a fixed key and receives tabPositions,
        // which the loop above has already filled.
        for (b1.J_2 measurable : scope.b1(indicatorSlot, new A0.d_2(1556762167, indicatorContent, true))) {
            int width = layoutWidth.g;
            int height = layoutHeight.g;
            // A1.n_2.a is called if either size is negative; both come from the sums in
            // TabRowMeasureLambda.
            if (((width >= 0 ? 1 : 0) & (height >= 0 ? 1 : 0)) == 0) {
                A1.n_2.a("width and height must be >= 0");
            }
            // Min and max both equal the layout size, so the indicator is measured to exactly the
            // row's bounds and placed at 0,0.
            b1.e0_2.a_2.g(placementScope, measurable.s(A1.c_2.h(width, width, height, height)), 0, 0);
        }
        ScrollStateHolder holder = scrollStateHolder;
        Integer lastSelected = holder.selectedTab;
        int selectedTabIndex = this.selectedTabIndex;
        // When the selection changes, scroll so the selected tab sits in the middle where possible.
        if (lastSelected == null || lastSelected.intValue() != selectedTabIndex) {
            // The new index is stored before any scroll is launched, so later passes with the same
            // index launch nothing, even if df.u_2.F returned null here.
            holder.selectedTab = selectedTabIndex;
            TabPosition selectedPosition = (TabPosition) df.u_2.F(selectedTabIndex, tabPositions);
            if (selectedPosition != null) {
                TabPosition lastPosition = (TabPosition) df.u_2.K(tabPositions);
                // totalWidth is the right end of the last tab plus edgePadding; for example, a
                // last tab at 116 with width 120 and an edge of 16 gives 252, taking the x0
                // results as equal.
                int totalWidth = scope.x0(lastPosition.left + lastPosition.width) + edgePadding;
                V.x0_2 scrollState = holder.scrollState;
                // Continuing the example, if d holds 52 then visibleWidth is 200, centeredOffset
                // is 116 - (100 - 60) = 76, and maxOffset is 52, so the target is clamped to 52.
                int visibleWidth = totalWidth - scrollState.d.getIntValue();
                int centeredOffset = scope.x0(selectedPosition.left)
                        - (visibleWidth / 2 - scope.x0(selectedPosition.width) / 2);
                int maxOffset = totalWidth - visibleWidth;
                // A negative maxOffset is replaced by 0, so the upper bound passed to n never
                // drops below the lower bound.
                int targetOffset = xf.j_2.n(centeredOffset, 0, maxOffset < 0 ? 0 : maxOffset);
                // A ScrollToTabLambda is launched on holder.coroutineScope only when a_5's value
                // differs from the target, so an offset that already matches starts nothing.
                if (scrollState.a_5.getIntValue() != targetOffset) {
                    ScrollToTabLambda scrollTask = new ScrollToTabLambda(holder, targetOffset, null);
                    Df.g_2.c(holder.coroutineScope, null, null, scrollTask, 3);
                }
            }
        }
        return cf.E_2.a;
    }
}
