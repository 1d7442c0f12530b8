/*
 * A coroutine body that compares the pager's page, read through j(), with a shared int state. When
 * they differ and the pager's k.b() is false, it stores the new page and passes the category at
 * that index to onPageChange. y builds a fresh copy bound to a new continuation, and k runs that
 * copy's A once with the unit value. Because currentPage is shared with the creator of the effect,
 * running again for an already stored page reports nothing.
 */
package app.content;

import app.advertise.FeedCategory;

import java.util.List;

/**
 * Reports the newly settled pager page to the listener once scrolling has stopped.
 */
@if_.e_2(c = "com.example.app.ui.component.home.HomeContentPagerKt$HomeContentPager$2$1", f = "HomeContentPager.kt", l = {}, m = "invokeSuspend")
public final class HomePageChangeEffect extends if_.i_2 implements rf.p_2 {
    // Declared as f0.b_2 but read in A as f0.U_2. The object passed in must therefore be a U_2, or
    // A fails with a ClassCastException.
    public final f0.b_2 pagerState;
    public final rf.l_2<FeedCategory, cf.E_2> onPageChange;
    public final List<FeedCategory> categories;
    public final androidx.compose.runtime.n0_2 currentPage;

    public HomePageChangeEffect(f0.b_2 pagerState, rf.l_2 onPageChange, List categories,
            androidx.compose.runtime.n0_2 currentPage, gf.e_2 continuation) {
        this.pagerState = pagerState;
        this.onPageChange = onPageChange;
        this.categories = categories;
        this.currentPage = currentPage;
        super(2, continuation);
    }

    @Override
    public final Object A(Object o) {
        hf.a_2 coroutineSuspended = hf.a_2.COROUTINE_SUSPENDED;
        // cf.q_2.b is applied to the incoming result first. A has no suspension point, so it
        // always completes in one call and returns the unit value.
        cf.q_2.b(o);
        f0.U_2 pagerState = this.pagerState;
        if (!pagerState.k.b()) {
            int page = pagerState.j();
            androidx.compose.runtime.n0_2 currentPage = this.currentPage;
            // Example: the state holds 0 and j() now returns 2. The state becomes 2 and
            // categories.get(2) is reported, while a later run with j() still at 2 reports
            // nothing. j() is read again for each use and used directly as a list index, so it
            // must stay within categories' bounds.
            if (page != currentPage.getIntValue()) {
                currentPage.setIntValue(pagerState.j());
                Object category = categories.get(pagerState.j());
                ((rf.l_2) onPageChange).m(category);
            }
        }
        return cf.E_2.a;
    }

    @Override
    public final Object k(Object o, Object o1) {
        Df.I_2 scope = (Df.I_2) o;
        // Each k call goes through y to get a new instance bound to the given continuation, then
        // runs that instance rather than this one.
        return ((HomePageChangeEffect) y((gf.e_2) o1, scope)).A(cf.E_2.a);
    }

    @Override
    public final gf.e_2 y(gf.e_2 continuation, Object o) {
        List<FeedCategory> categories = this.categories;
        return new HomePageChangeEffect(pagerState, onPageChange, categories, currentPage, continuation);
    }
}
