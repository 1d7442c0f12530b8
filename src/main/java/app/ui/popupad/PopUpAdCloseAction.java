/*
 * Coroutine body that runs the given callback once, skipping it when the callback is null, and
 * returns Unit. invoke creates a fresh instance for the given continuation that keeps the same
 * callback, and runs its invokeSuspend at once. There is no suspension point, so the work
 * completes in that call.
 */
package app.ui.popupad;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.dalnenia.shkmalls.ui.screen.global.popUp.PopUpAdScreenKt$PopUpAdScreen$1$1", f = "PopUpAdScreen.kt", l = {}, m = "invokeSuspend")
public final class PopUpAdCloseAction extends SuspendLambda implements Function2 {

    public final Function0<Unit> callback;

    public PopUpAdCloseAction(Function0<Unit> function0, Continuation<? super PopUpAdCloseAction> continuation) {
        super(2, (Continuation) continuation);
        this.callback = function0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before the callback is reached.
        ResultKt.throwOnFailure(obj);
        Function0<Unit> function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((PopUpAdCloseAction) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // create takes the continuation first and the scope second, and invoke passes them in that
        // order.
        return new PopUpAdCloseAction(this.callback, continuation);
    }
}
