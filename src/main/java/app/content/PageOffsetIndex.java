/*
 * Maps the pager's current page onto a list position. b() subtracts offset from pagerState.j() and
 * reduces the result with TextUnitHelper.floorMod by count, which is the same shift-and-wrap that
 * MerchantPagerPage uses to pick an event.
 */
package app.content;

import app.util.TextUnitHelper;

public final class PageOffsetIndex implements rf.a_2 {
    public final f0.U_2 pagerState;
    public final int offset;
    public final int count;

    public PageOffsetIndex(f0.U_2 pagerState, int offset, int count) {
        this.pagerState = pagerState;
        this.offset = offset;
        this.count = count;
    }

    @Override
    public final Object b() {
        return TextUnitHelper.floorMod(pagerState.j() - offset, count);
    }
}
