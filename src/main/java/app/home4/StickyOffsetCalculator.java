/*
 * Computes an integer offset from the lazy list state. It takes the first element of
 * lazyListState.j().h() whose a() equals "sticky", reads its i() value, and subtracts that value
 * from baseOffset when the condition below holds, returning 0 otherwise.
 */
package app.home4;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StickyOffsetCalculator implements Function0 {
    public final d0.E_2 scrollState;
    public final int maxIndex;
    public final float baseOffset;

    public StickyOffsetCalculator(d0.E_2 scrollState, int maxIndex, float baseOffset) {
        this.scrollState = scrollState;
        this.maxIndex = maxIndex;
        this.baseOffset = baseOffset;
    }

    @Override
    public final Object invoke() {
        d0.E_2 lazyListState = scrollState;
        Iterator it = ((Iterable) lazyListState.j().h()).iterator();
        Integer offsetPx = null;
        d0.j_2 saved = null;
        // First visible item whose key is "sticky"
        while (it.hasNext()) {
            Object next = it.next();
            if (Intrinsics.areEqual(((d0.j_2) next).a(), "sticky")) {
                saved = (d0.j_2) next;
                break;
            }
        }
        if (saved != null) {
            offsetPx = saved.i();
        }
        int i = 0;
        // Example: baseOffset 120, value 50 and maxIndex 80 give 70; no sticky element with h() of
        // 6 gives 120; no sticky element with h() below 6 gives 0.
        if (offsetPx != null && offsetPx.intValue() <= maxIndex || lazyListState.h() >= 6) {
            if (offsetPx != null) {
                i = offsetPx;
            }
            float f = i;
            // The int cast truncates toward zero, so 120.7 - 50 becomes 70.
            i = (int) (baseOffset - f);
        }
        return i;
    }
}
