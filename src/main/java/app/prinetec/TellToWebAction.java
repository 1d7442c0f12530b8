/*
 * Coroutine body launched by tellToWeb. It runs the prepared script in the fragment's current
 * WebView, skipping the script if the WebView is null, and after an event named cashier it clears
 * the fragment's cashierActive flag. It completes in a single step without suspending. k builds a
 * fresh copy through y and runs it.
 */
package app.prinetec;

import Df.I_2;

import android.webkit.WebView;

import cf.E_2;

@if_.e_2(c = "com.dalnenia.shkmalls.fragment.main.jd.PrineTecFragment$tellToWeb$1", f = "PrineTecFragment.kt", l = {}, m = "invokeSuspend")
public final class TellToWebAction extends if_.i_2 implements rf.p_2 {
    public final BaseWebFragment this$0;
    public final String $script;
    public final String $eventName;

    public TellToWebAction(BaseWebFragment prineTecFragment, String script, String eventName, gf.e_2<? super TellToWebAction> continuation) {
        super(2, (gf.e_2) continuation);
        this.this$0 = prineTecFragment;
        this.$script = script;
        this.$eventName = eventName;
    }

    @Override
    public final Object A(Object $result) {
        hf.a_2 suspended = hf.a_2.COROUTINE_SUSPENDED;
        cf.q_2.b($result);
        BaseWebFragment fragment = this.this$0;
        WebView webView = fragment.webView;
        if (webView != null) {
            webView.evaluateJavascript(this.$script, null);
        }
        // The reset happens even when no WebView was present, so every further cashier event needs
        // cashierActive set again before tellToWeb will send it.
        if (sf.l_2.a(this.$eventName, "cashier")) {
            fragment.cashierActive = false;
        }
        return E_2.a;
    }

    @Override
    public final Object k(Object p1, Object continuation) {
        I_2 scope = (I_2) p1;
        return ((TellToWebAction) y((gf.e_2) continuation, scope)).A(E_2.a);
    }

    @Override
    public final gf.e_2 y(gf.e_2 completion, Object value) {
        // The copy keeps the same fragment, script and event name, bound to the given completion;
        // value is ignored.
        return new TellToWebAction(this.this$0, this.$script, this.$eventName, completion);
    }
}
