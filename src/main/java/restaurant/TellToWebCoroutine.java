/*
 * Runs a stored JavaScript string in a WebView as a coroutine body that never suspends.
 */
package restaurant;

import android.webkit.WebView;

import app.webview.JsResultCallback;

@if_.e_2(c = "com.dalnenia.shkmalls.ui.screen.restaurant.RestaurantGULUWebViewScreenKt$RestaurantGULUWebViewScreen$3$3$tellToWeb$1", f = "RestaurantGULUWebViewScreen.kt", l = {}, m = "invokeSuspend")
public final class TellToWebCoroutine extends if_.i_2 implements rf.p_2 {
    public final String $script;
    public final WebView $webView;

    public TellToWebCoroutine(WebView webView, gf.e_2 continuation, String str) {
        super(2, continuation);
        this.$webView = webView;
        this.$script = str;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        Df.I_2 coroutineScope = (Df.I_2) scope;
        // Each invocation builds a fresh instance through y with the given continuation, then runs
        // it with unit.
        return ((TellToWebCoroutine) y((gf.e_2) continuation, coroutineScope)).A(cf.E_2.a);
    }

    @Override
    public final gf.e_2 y(gf.e_2 completion, Object obj) {
        return new TellToWebCoroutine(this.$webView, completion, this.$script);
    }

    @Override
    public final Object A(Object obj) {
        hf.a_2 coroutineSingletons = hf.a_2.COROUTINE_SUSPENDED;
        cf.q_2.b(obj);
        // WebView.evaluateJavascript must be called on the WebView's own thread, so this coroutine
        // has to run there. The script's result is handed to JsResultCallback.
        this.$webView.evaluateJavascript(this.$script, new JsResultCallback());
        return cf.E_2.a;
    }
}
