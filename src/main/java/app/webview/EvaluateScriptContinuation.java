/*
 * A coroutine step that runs a prepared JavaScript string in the given WebView and passes the
 * result to JsResultCallback. A null script makes the step finish without touching the view.
 */
package app.webview;

import Df.I_2;

import android.webkit.WebView;

import cf.E_2;
import cf.q_2;

import gf.e_2;

import if_.i_2;

import rf.p_2;

@if_.e_2(c = "com.example.app.ui.screen.global.webview.CustomWebViewBridgeScreenKt$CustomWebViewBridgeScreen$1$3$1$1$1$getPoints$1", f = "CustomWebViewBridgeScreen.kt", l = {}, m = "invokeSuspend")
public final class EvaluateScriptContinuation extends i_2 implements p_2 {
    public final String script;
    public final WebView webView;

    public EvaluateScriptContinuation(WebView webView, e_2 continuation, String str) {
        super(2, continuation);
        this.script = str;
        this.webView = webView;
    }

    @Override
    public final Object A(Object obj) {
        hf.a_2 coroutineSingletons = hf.a_2.COROUTINE_SUSPENDED;
        q_2.b(obj);
        String str = this.script;
        if (str != null) {
            JsResultCallback jsResultCallback = new JsResultCallback();
            // evaluateJavascript must be called on the WebView's own thread, so the coroutine has
            // to be dispatched there.
            this.webView.evaluateJavascript(str, jsResultCallback);
        }
        return E_2.a;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((EvaluateScriptContinuation) y((e_2) obj2, (I_2) obj)).A(E_2.a);
    }

    @Override
    public final e_2 y(e_2 continuation, Object obj) {
        // Each launch gets a fresh instance carrying the same WebView and script.
        return new EvaluateScriptContinuation(this.webView, continuation, this.script);
    }
}
