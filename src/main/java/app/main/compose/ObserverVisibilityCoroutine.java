/*
 * Coroutine step for a Boolean stream observed by MainV2Fragment: true shows the fragment's
 * navigationMenu and hotKeyView, and false hides both. k builds a fresh instance with y, which
 * stores the unboxed flag in visible, and then runs A on that instance.
 */
package app.main.compose;

import android.view.View;

import com.dalnenia.shkmalls.fragment.MainV2Fragment;

@if_.e_2(c = "com.dalnenia.shkmalls.fragment.MainV2Fragment$setupObserver$1", f = "MainV2Fragment.kt", l = {}, m = "invokeSuspend")
public final class ObserverVisibilityCoroutine extends if_.i_2 implements rf.p_2 {
    // Set by y before A runs; A reads this field rather than its own argument.
    public boolean visible;
    public final MainV2Fragment fragment;

    public ObserverVisibilityCoroutine(MainV2Fragment mainV2Fragment, gf.e_2<? super ObserverVisibilityCoroutine> continuation) {
        super(2, (gf.e_2) continuation);
        this.fragment = mainV2Fragment;
    }

    @Override
    public final Object k(Object obj, Object continuation) {
        Boolean bool = (Boolean) obj;
        // Unboxing here means a null value throws NullPointerException before any view is touched.
        bool.booleanValue();
        return ((ObserverVisibilityCoroutine) y((gf.e_2) continuation, bool)).A(cf.E_2.a);
    }

    @Override
    public final Object A(Object obj) {
        hf.a_2 coroutineSingletons = hf.a_2.COROUTINE_SUSPENDED;
        cf.q_2.b(obj);
        boolean visible = this.visible;
        MainV2Fragment mainV2Fragment = this.fragment;
        View view = mainV2Fragment.navigationMenu;
        // Each view is null-checked on its own, so a missing view does not stop the other from
        // being updated.
        if (view != null) {
            // 0 is View.VISIBLE and 8 is View.GONE, so hidden views take no layout space; for
            // example false sets both views to 8.
            view.setVisibility(visible ? 0 : 8);
        }
        View view2 = mainV2Fragment.hotKeyView;
        if (view2 != null) {
            view2.setVisibility(visible ? 0 : 8);
        }
        return cf.E_2.a;
    }

    @Override
    public final gf.e_2 y(gf.e_2 continuation, Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ObserverVisibilityCoroutine observerVisibilityCoroutine = new ObserverVisibilityCoroutine(this.fragment, continuation);
        observerVisibilityCoroutine.visible = booleanValue;
        return observerVisibilityCoroutine;
    }
}
