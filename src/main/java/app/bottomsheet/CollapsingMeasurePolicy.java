/*
 * Measures the four CollapsingHeader children by index and turns two stored offsets in
 * BottomSheetState into the extents of the middle and bottom sections. The header is measured
 * first so collapsedHeight can follow its height before the middle anchor is computed. The bottom
 * section's height seeds expandedHeight only while that value is -1. Each pass snaps an offset
 * onto an anchor when the computed value equals that anchor, and records the matching
 * CollapsePhase or ScrollPhase. The footer is measured last with whatever height remains, and
 * CollapsingHeaderLayout places the results.
 */
package app.bottomsheet;

import K.u_2;

import androidx.compose.runtime.p0_2;

import b1.J_2;
import b1.K_2;
import b1.L_2;
import b1.M_2;
import b1.e0_2;
import b1.n_2;

import df.x_2;

import java.util.List;

import sf.l_2;

import xf.j_2;

public final class CollapsingMeasurePolicy implements K_2 {
    /**
     * The same BottomSheetState is handed to the BottomSheetScrollConnection in CollapsingHeader.
     * This policy both reads its offsets and writes its heights and phases back.
     */
    public final BottomSheetState $state;

    public CollapsingMeasurePolicy(BottomSheetState $state2) {
        this.$state = $state2;
    }

    /**
     * Each of the four intrinsic queries is handed to a u_2 helper with this policy and the same
     * arguments.
     */
    @Override
    public final int a(n_2 scope, List measurables, int size) {
        return u_2.b(this, scope, measurables, size);
    }

    @Override
    public final int b(n_2 scope, List measurables, int size) {
        return u_2.d(this, scope, measurables, size);
    }

    @Override
    public final int d(n_2 scope, List measurables, int size) {
        return u_2.c(this, scope, measurables, size);
    }

    @Override
    public final int k(n_2 scope, List measurables, int size) {
        return u_2.a(this, scope, measurables, size);
    }

    /**
     * measurables must hold at least four entries in the child order top, middle, bottom, footer.
     * Indices 0 to 3 are read directly, so fewer children make List.get throw.
     */
    @Override
    public final L_2 h(M_2 $this$Layout, List<? extends J_2> measurables, long constraints) {
        l_2.f($this$Layout, "$this$Layout");
        l_2.f(measurables, "measurables");
        e0_2 headerPlaceable = measurables.get(0).s(constraints);
        // collapsedHeight follows the header's measured height on every pass where the two differ,
        // so a header that changes size moves the middle anchors.
        if (this.$state.getCollapsedHeight() == -1 || this.$state.getCollapsedHeight() != headerPlaceable.u) {
            int headerHeight = headerPlaceable.u;
            p0_2<Integer> collapsedHeight = this.$state.collapsedHeight$delegate;
            if (headerHeight != ((Number) collapsedHeight.getValue()).intValue()) {
                collapsedHeight.setValue(headerHeight);
            }
        }
        // An offset packs x into the high and y into the low 32 bits; only y is used.
        p0_2<K0.b_2> anchoredOffset = this.$state.anchoredOffset$delegate;
        // The float y is cast to int, which truncates toward zero, so y = -12.7 adds -12.
        int middleOffset = this.$state.getCollapsedHeight() + (int) Float.intBitsToFloat((int) (anchoredOffset.getValue().a & 0xffffffffL));
        int collapsedHeight = this.$state.getCollapsedHeight();
        int screenHeight = this.$state.screenHeight;
        int peekHeight = this.$state.peekHeightPx;
        int calculatedMiddle = j_2.n(middleOffset, peekHeight, collapsedHeight + screenHeight);
        // Branch order matters: if peekHeight equals collapsedHeight, the first test wins and the
        // phase is COLLAPSED. Example: collapsedHeight 400 and peekHeight 150 give y = -250, so
        // the next pass computes 400 - 250 = 150 and lands on peekHeight again.
        if (calculatedMiddle == peekHeight) {
            float y = -(float) (this.$state.getCollapsedHeight() - peekHeight);
            anchoredOffset.setValue(new K0.b_2(Float.floatToRawIntBits(y) & 0xffffffffL | (long) Float.floatToRawIntBits(0.0F) << 32));
            this.$state.setSheetValue(CollapsePhase.COLLAPSED);
        } else if (calculatedMiddle == this.$state.getCollapsedHeight()) {
            anchoredOffset.setValue(new K0.b_2(0L));
            this.$state.setSheetValue(CollapsePhase.EXPANDED);
        } else if (calculatedMiddle == this.$state.getCollapsedHeight() + screenHeight) {
            anchoredOffset.setValue(new K0.b_2((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(screenHeight) & 0xffffffffL));
            this.$state.setSheetValue(CollapsePhase.PULL_TO_REFRESH);
        } else {
            this.$state.setSheetValue(CollapsePhase.SCROLLING);
        }
        e0_2 middlePlaceable = measurables.get(1).s(constraints);
        e0_2 bottomPlaceable = measurables.get(2).s(constraints);
        // Unlike collapsedHeight, expandedHeight is taken from the bottom section only while it is
        // -1, so later size changes of that section do not move its anchors.
        if (this.$state.getExpandedHeight() == -1) {
            int bottomHeight = bottomPlaceable.u;
            p0_2<Integer> expandedHeight = this.$state.expandedHeight$delegate;
            if (bottomHeight != ((Number) expandedHeight.getValue()).intValue()) {
                expandedHeight.setValue(bottomHeight);
            }
        }
        p0_2<K0.b_2> dragOffset = this.$state.dragOffset$delegate;
        int effectiveOffset = this.$state.getExpandedHeight() + (int) Float.intBitsToFloat((int) (dragOffset.getValue().a & 0xffffffffL));
        int expandedHeight = this.$state.getExpandedHeight();
        int halfHeight = this.$state.halfHeightPx;
        int oppositeHeight = j_2.n(effectiveOffset, halfHeight, expandedHeight);
        p0_2 expandedState = this.$state.expandedState$delegate;
        // Snapping works the same way as for the middle section. For example, expandedHeight 300
        // and halfHeight 120 give y = -180, and the next pass computes 300 - 180 = 120.
        // expandedState is written only when the phase differs from its current value.
        if (oppositeHeight == halfHeight) {
            float y = -(float) (this.$state.getExpandedHeight() - halfHeight);
            dragOffset.setValue(new K0.b_2((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL));
            if (ScrollPhase.COLLAPSED != expandedState.getValue()) {
                expandedState.setValue(ScrollPhase.COLLAPSED);
            }
        } else if (oppositeHeight == this.$state.getExpandedHeight()) {
            dragOffset.setValue(new K0.b_2(0L));
            if (ScrollPhase.EXPANDED != expandedState.getValue()) {
                expandedState.setValue(ScrollPhase.EXPANDED);
            }
        } else {
            if (ScrollPhase.SCROLLING != expandedState.getValue()) {
                expandedState.setValue(ScrollPhase.SCROLLING);
            }
        }
        // The footer gets whatever height the two collapsing sections leave.
        long footerConstraints = A1.b_2.a(constraints, 0, 0, 0, Math.max(0, A1.b_2.g(constraints) - calculatedMiddle - oppositeHeight), 7);
        // Example: height 2000, calculatedMiddle 600 and oppositeHeight 300 leave 1100 for the
        // footer. A sum above 2000 leaves 0, never a negative height.
        e0_2 footerPlaceable = measurables.get(3).s(footerConstraints);
        int width = A1.b_2.h(constraints);
        int height = A1.b_2.g(constraints);
        // The layout takes the full width and height. placement receives calculatedMiddle as the
        // bottom section's y and oppositeHeight as the gap between that y and the footer.
        CollapsingHeaderLayout placement = new CollapsingHeaderLayout(headerPlaceable, middlePlaceable, bottomPlaceable, calculatedMiddle, footerPlaceable, oppositeHeight);
        return $this$Layout.S0(width, height, x_2.g, placement);
    }
}
