/*
 * Coroutine step run for each NavDestination that MainV2Fragment's observer receives: it sets the
 * navigation view model's progress state to null. k creates a fresh instance through y and runs
 * its body A at once, with no suspension point in between.
 */
package app.main.compose;

import com.dalnenia.shkmalls.fragment.MainV2Fragment;

import app.logic.NavDestination;

@if_.e_2(c = "com.dalnenia.shkmalls.fragment.MainV2Fragment$setupObserver$5", f = "MainV2Fragment.kt", l = 501, m = "invokeSuspend")
public final class ClearErrorCoroutine extends if_.i_2 implements rf.p_2 {
    public final MainV2Fragment fragment;

    public ClearErrorCoroutine(MainV2Fragment mainV2Fragment, gf.e_2<? super ClearErrorCoroutine> continuation) {
        super(2, (gf.e_2) continuation);
        this.fragment = mainV2Fragment;
    }

    @Override
    public final Object k(Object obj, Object continuation) {
        NavDestination navDestination = (NavDestination) obj;
        // y ignores the destination, so the body never sees which destination arrived.
        return ((ClearErrorCoroutine) y((gf.e_2) continuation, navDestination)).A(cf.E_2.a);
    }

    @Override
    public final Object A(Object obj) {
        hf.a_2 coroutineSingletons = hf.a_2.COROUTINE_SUSPENDED;
        cf.q_2.b(obj);
        // Because this runs on every emission, any destination change drops whatever progress
        // value was set before it.
        this.fragment.getNavigationViewModel().progress.setValue(null);
        return cf.E_2.a;
    }

    @Override
    public final gf.e_2 y(gf.e_2 continuation, Object obj) {
        return new ClearErrorCoroutine(this.fragment, continuation);
    }
}
