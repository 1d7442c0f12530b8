/*
 * Coroutine body on if_.i_2 with arity 2 that reads d() and a() from the scroll state once and
 * hands them to onScrollChange. Each k call builds a fresh instance through y with the given
 * continuation and runs A on it with cf.E_2.a. The callback and state stored in the receiver carry
 * over into every run.
 */
package app.ui.base;

// Passes the two boolean scroll flags of the state to the callback.
@if_.e_2(c = "com.dalnenia.shkmalls.ui.base.BaseTabRowKt$BaseScrollableTabRow$3$1$1", f = "BaseTabRow.kt", l = {}, m = "invokeSuspend")
public final class TabScrollCoroutine extends if_.i_2 implements rf.p_2 {
    public final rf.p_2<Boolean, Boolean, cf.E_2> onScrollChange;
    public final V.x0_2 scrollState;

    public TabScrollCoroutine(rf.p_2<? super Boolean, ? super Boolean, cf.E_2> onScrollChange, V.x0_2 scrollState,
            gf.e_2<? super TabScrollCoroutine> continuation) {
        super(2, (gf.e_2) continuation);
        this.onScrollChange = (rf.p_2<Boolean, Boolean, cf.E_2>) onScrollChange;
        this.scrollState = scrollState;
    }

    @Override
    public final Object A(Object result) {
        hf.a_2 suspended = hf.a_2.COROUTINE_SUSPENDED;
        // The incoming result goes to cf.q_2.b before any work; A then always returns cf.E_2.a
        // after a single call to onScrollChange.
        cf.q_2.b(result);
        V.x0_2 scrollState = this.scrollState;
        Boolean firstFlag = scrollState.d();
        Boolean secondFlag = scrollState.a();
        onScrollChange.k(firstFlag, secondFlag);
        return cf.E_2.a;
    }

    @Override
    public final Object k(Object scopeArg, Object continuationArg) {
        Df.I_2 scope = (Df.I_2) scopeArg;
        // The scope argument is only cast, and the new copy from y, not this instance, runs the
        // body.
        return ((TabScrollCoroutine) y((gf.e_2) continuationArg, scope)).A(cf.E_2.a);
    }

    @Override
    public final gf.e_2 y(gf.e_2 continuation, Object value) {
        return new TabScrollCoroutine(onScrollChange, scrollState, continuation);
    }
}
