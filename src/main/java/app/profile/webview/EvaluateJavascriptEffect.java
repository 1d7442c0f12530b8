/*
 * Coroutine block that runs one captured JavaScript string in a WebView and passes a new
 * JsResultCallback to receive the result. As in the deeplink block, invoke builds a fresh copy
 * through create and runs the body straight away, and the body never suspends.
 */
package app.profile.webview;

import android.webkit.WebView;

import app.webview.JsResultCallback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.example.app.ui.screen.myProfile.MyProfileWebViewScreenKt$MyProfileWebViewScreen$tellToWeb$1", f = "MyProfileWebViewScreen.kt", l = {}, m = "invokeSuspend")
public final class EvaluateJavascriptEffect extends SuspendLambda implements Function2 {
    public final WebView webView;
    public final String script;

    // The continuation comes before the script here, unlike the field order; create passes them in
    // the same order.
    public EvaluateJavascriptEffect(WebView webView, Continuation continuation, String script) {
        super(2, continuation);
        this.webView = webView;
        this.script = script;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Android requires WebView methods, evaluateJavascript included, to be called on the
        // thread that owns the WebView, so this block has to be launched on a dispatcher for that
        // thread.
        this.webView.evaluateJavascript(this.script, new JsResultCallback());
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        EvaluateJavascriptEffect evaluateJavascriptEffect = (EvaluateJavascriptEffect) create(coroutineScope, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        evaluateJavascriptEffect.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new EvaluateJavascriptEffect(this.webView, continuation, this.script);
    }
}
