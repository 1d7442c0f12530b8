/*
 * Coroutine block that, once the page has reported ready and a deeplink value is stored, sends
 * that value to the web page as a "deeplink" event and then clears refreshEvents on the navigation
 * view model. It reads both Compose states only when it runs, so a deeplink stored after a run is
 * not sent until the block runs again.
 */
package app.profile.webview;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import app.formatting.Formatter;
import app.navigation.NavViewModel;
import app.preferences.JsonListReader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Map;

@DebugMetadata(c = "com.example.app.ui.screen.myProfile.MyProfileWebViewScreenKt$MyProfileWebViewScreen$9$1$1", f = "MyProfileWebViewScreen.kt", l = {}, m = "invokeSuspend")
public final class DeeplinkEffect extends SuspendLambda implements Function2 {
    public final WebView webView;
    // Holds a NavViewModel; the only thing used from it is its refreshEvents state, which is set
    // to null after each deeplink is sent.
    public final NavViewModel coroutineScope;
    public final MutableState<Boolean> isReadyState;
    public final MutableState<String> deeplinkState;

    public DeeplinkEffect(WebView webView, NavViewModel coroutineScope, MutableState<Boolean> isReadyState, MutableState<String> deeplinkState, Continuation<? super DeeplinkEffect> continuation) {
        super(2, (Continuation) continuation);
        this.webView = webView;
        this.coroutineScope = coroutineScope;
        this.isReadyState = isReadyState;
        this.deeplinkState = deeplinkState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Both conditions are needed: while the page is not ready, or no deeplink is stored,
        // nothing is sent and refreshEvents is left as it is.
        if (this.isReadyState.getValue().booleanValue() && this.deeplinkState.getValue() != null) {
            // The payload is a one-entry map under the key "deeplink", whose value is
            // Formatter.format applied to the profile deeplink prefix and the stored value.
            Map mapOf = JsonListReader.mapOf("deeplink", Formatter.format("openExampleApp://profile/", this.deeplinkState.getValue()));
            MyProfileWebViewScreenKt.sendEventToWeb(this.webView, "deeplink", mapOf);
            this.coroutineScope.refreshEvents.setValue(null);
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        // Each call builds a fresh instance through create and runs its body at once with Unit;
        // the body never suspends, so the call returns Unit as soon as the event is sent.
        DeeplinkEffect deeplinkEffect = (DeeplinkEffect) create(coroutineScope, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        deeplinkEffect.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured WebView, view model and both states into the new instance, so every
        // launch works on the same shared objects.
        return new DeeplinkEffect(this.webView, this.coroutineScope, this.isReadyState, this.deeplinkState, continuation);
    }
}
