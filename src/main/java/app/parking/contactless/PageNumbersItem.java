/*
 * Renders one lazy item that passes pages and pagerState to CardPagerKt.showCardPager with the
 * i_2.a modifier. When the 17-masked flags equal 16 and C() returns true, only f() runs instead.
 */
package app.parking.contactless;

import app.cards.CardPagerKt;

import java.util.ArrayList;

public final class PageNumbersItem implements rf.q_2 {

    public final f0.b_2 pagerState;
    public final ArrayList<Integer> pages;

    public PageNumbersItem(ArrayList pages, f0.b_2 pagerState) {
        this.pages = pages;
        this.pagerState = pagerState;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        d0.c_2 lazyItemScope = (d0.c_2) scopeArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(lazyItemScope, "$this$item");
        // The skip test is split into two nested ifs. When the flags equal 16 but C() is false,
        // control falls through and the pager is still drawn.
        if ((changed & 17) == 16) {
            if (((androidx.compose.runtime.j_2) composerArg).C()) {
                ((androidx.compose.runtime.j_2) composerArg).f();
                return cf.E_2.a;
            }
        }
        CardPagerKt.showCardPager(androidx.compose.foundation.layout.i_2.a, this.pages, this.pagerState, (androidx.compose.runtime.j_2) composerArg, 6);
        return cf.E_2.a;
    }
}
