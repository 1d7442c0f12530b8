/*
 * Sizes and positions the header and content children from the shared CollapsingHeaderState, and
 * writes that state back during measurement. It records the header's u as contentHeight and adds
 * the offset's y to get a candidate header height. From where that height falls between maxOffset
 * and contentHeight it derives fraction and HeaderState. It then measures the content against the
 * remaining space and hands both placeables to HeaderPlacementBlock.
 */
package app.collapsing;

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

public final class CollapsingHeaderMeasurePolicy implements K_2 {
    public final CollapsingHeaderState state;

    public CollapsingHeaderMeasurePolicy(CollapsingHeaderState state) {
        this.state = state;
    }

    /**
     * All four intrinsic queries are forwarded to u_2 helpers together with this policy.
     */
    @Override
    public int b(n_2 scope, List measurables, int size) {
        return u_2.d(this, scope, measurables, size);
    }

    @Override
    public int k(n_2 scope, List measurables, int size) {
        return u_2.a(this, scope, measurables, size);
    }

    @Override
    public int a(n_2 scope, List measurables, int size) {
        return u_2.b(this, scope, measurables, size);
    }

    @Override
    public int d(n_2 scope, List measurables, int size) {
        return u_2.c(this, scope, measurables, size);
    }

    @Override
    public L_2 h(M_2 Layout, List<? extends J_2> measurables, long constraints) {
        l_2.f(Layout, "$this$Layout");
        l_2.f(measurables, "measurables");
        CollapsingHeaderState collapsingHeaderState = this.state;
        e0_2 header = measurables.get(0).s(constraints);
        // The write happens only when the stored value differs, so a header with an unchanged u
        // leaves contentHeight untouched.
        if (collapsingHeaderState.getContentHeight() == -1 || collapsingHeaderState.getContentHeight() != header.u) {
            int measuredHeight = header.u;
            p0_2<Integer> contentHeight = collapsingHeaderState.contentHeight;
            if (measuredHeight != contentHeight.getValue().intValue()) {
                contentHeight.setValue(measuredHeight);
            }
        }
        int fullHeight = collapsingHeaderState.getContentHeight();
        p0_2<K0.b_2> offset = collapsingHeaderState.offset;
        // The low 32 bits of the packed offset hold its y value.
        int scrolledHeight = fullHeight + ((int) Float.intBitsToFloat((int) (offset.getValue().a & 0xffffffffL)));
        int headerHeight = j_2.n(scrolledHeight, collapsingHeaderState.maxOffset, collapsingHeaderState.getContentHeight());
        p0_2<Float> fraction = collapsingHeaderState.fraction;
        p0_2<HeaderState> headerState = collapsingHeaderState.headerState;
        if (headerHeight == collapsingHeaderState.maxOffset) {
            // Pinning the offset at exactly -(contentHeight - maxOffset) keeps scrolledHeight
            // equal to maxOffset. With 600 and 150 the y becomes -450, so further upward scroll
            // does not pile up in the offset.
            float collapsedY = -(float) (collapsingHeaderState.getContentHeight() - collapsingHeaderState.maxOffset);
            long collapsedX = Float.floatToRawIntBits(0.0f);
            offset.setValue(new K0.b_2(Float.floatToRawIntBits(collapsedY) & 0xffffffffL | collapsedX << 32));
            fraction.setValue(Float.valueOf(0.0f));
            HeaderState collapsed = HeaderState.COLLAPSED;
            if (collapsed != headerState.getValue()) {
                headerState.setValue(collapsed);
            }
        } else if (headerHeight == collapsingHeaderState.getContentHeight()) {
            offset.setValue(new K0.b_2(0L));
            fraction.setValue(Float.valueOf(1.0f));
            HeaderState expanded = HeaderState.EXPANDED;
            if (expanded != headerState.getValue()) {
                headerState.setValue(expanded);
            }
        } else {
            // With contentHeight 600, maxOffset 150 and headerHeight 375, fraction is 1 - 225 /
            // 450 = 0.5.
            fraction.setValue(Float.valueOf(1 - ((float) (collapsingHeaderState.getContentHeight() - headerHeight) / (collapsingHeaderState.getContentHeight() - collapsingHeaderState.maxOffset))));
            HeaderState scrolling = HeaderState.SCROLLING;
            if (scrolling != headerState.getValue()) {
                headerState.setValue(scrolling);
            }
        }
        // Content gets constraints rebuilt with A1.b_2.g(constraints) minus headerHeight as the
        // fourth argument.
        e0_2 content = measurables.get(1).s(A1.b_2.a(constraints, 0, 0, 0, A1.b_2.g(constraints) - headerHeight, 7));
        return Layout.S0(A1.b_2.h(constraints), A1.b_2.g(constraints), x_2.g, new HeaderPlacementBlock(header, headerHeight, content));
    }
}
