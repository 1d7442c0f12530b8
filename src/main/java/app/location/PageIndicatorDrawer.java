/*
 * Computes an indicator rectangle from pagerState after calling e1 on the draw scope: it takes an
 * item index from pagerState, scales it against the low-half dimension of q(), and passes Accent
 * color, position, size, the packed half-dot pair and offsetState's value to S0_2.p.
 */
package app.location;

import L0.S0_2;

import androidx.compose.runtime.u1_2;

import app.theme.AppDimens;
import app.theme.ThemeColors;

public final class PageIndicatorDrawer implements rf.l_2 {

    public final d0.E_2 pagerState;
    public final float dotSize;
    public final u1_2 offsetState;

    public PageIndicatorDrawer(d0.E_2 pagerState, float dotSize, u1_2 offsetState) {
        this.pagerState = pagerState;
        this.dotSize = dotSize;
        this.offsetState = offsetState;
    }

    @Override
    public final Object m(Object obj) {

        N0.c_2 contentDrawScope = (N0.c_2) obj;
        sf.l_2.f(contentDrawScope, "$this$drawWithContent");

        contentDrawScope.e1();

        d0.E_2 lazyListState = this.pagerState;
        d0.j_2 lazyListItemInfo = df.u_2.E(lazyListState.j().h());
        Integer valueOf = lazyListItemInfo != null
                ? Integer.valueOf(lazyListItemInfo.getIndex())
                : null;

        // Nothing beyond e1 runs unless lazyListState.h_3.b() is true and an index was found.
        if (lazyListState.h_3.b() && valueOf != null) {

            float mainAxisSize = Float.intBitsToFloat((int) (contentDrawScope.q() & 4294967295L));
            // Each item gets an equal share: with a low half of 300 and j().i() of 10, sizePerItem
            // is 30, index 4 yields position 120 and 3 entries in j().h() yield length 90; a zero
            // j().i() gives an infinite or NaN share, not an exception.
            float sizePerItem = mainAxisSize / lazyListState.j().i();
            float f = valueOf.intValue() * sizePerItem;
            float size = lazyListState.j().h().size() * sizePerItem;
            long j = ThemeColors.Accent;
            float width = Float.intBitsToFloat((int) (contentDrawScope.q() >> 32));
            float f2 = this.dotSize;

            // Two floats packed into one long: first value in the high 32 bits, second in the low 32 bits.
            long packedPair = (long) Float.floatToRawIntBits(width - contentDrawScope.W(f2) - contentDrawScope.W(AppDimens.Offset)) << 32
                    | Float.floatToRawIntBits(f) & 4294967295L;
            long size2 = (long) Float.floatToRawIntBits(contentDrawScope.W(f2)) << 32
                    | Float.floatToRawIntBits(size) & 4294967295L;

            float floatValue = ((Number) this.offsetState.getValue()).floatValue();
            float halfDot = contentDrawScope.W(f2) / 2;
            // The third packed pair holds W(dotSize)/2 in both halves.
            long packedPair2 = (long) Float.floatToRawIntBits(halfDot) << 32
                    | 4294967295L & Float.floatToRawIntBits(contentDrawScope.W(f2) / 2);

            // offsetState is read on each draw and its current value passed to S0_2.p.
            S0_2.p(contentDrawScope, j, packedPair, size2, packedPair2, null, floatValue, 208);
        }
        return cf.E_2.a;
    }
}
