/*
 * Runs as a coroutine body that reports a network error once. invoke builds a fresh copy bound to
 * the given continuation through y and runs invokeSuspend on it, which passes the stored message
 * to CrashlyticsUtil.recordException tagged ErrorType.NETWORK. The body has no suspension point,
 * so it finishes in one step and returns Unit.
 */
package app.ui.base;

import app.error.ErrorType;
import app.navigation.CrashlyticsUtil;
import cf.ResultKt;
import cf.Unit;
import Df.CoroutineScope;
import gf.Continuation;
import hf.CoroutineSingletons;
import if_.DebugMetadata;
import if_.SuspendLambda;
import rf.Function2;

@DebugMetadata(c = "com.example.app.ui.base.ErrorBoxKt$NetworkErrorBottomSheetBox$1$1", f = "ErrorBox.kt", l = {}, m = "invokeSuspend")
public final class NetworkErrorCoroutine extends SuspendLambda implements Function2 {
    public final CrashlyticsUtil $repository;
    public final String $message;

    public NetworkErrorCoroutine(CrashlyticsUtil crashlyticsUtil, String str, Continuation continuation2) {
        super(2, continuation2);
        this.$repository = crashlyticsUtil;
        this.$message = str;
    }

    @Override // rf.Function2
    public final Object invoke(Object object, Object object2) {
        CoroutineScope scope = (CoroutineScope) object;

        // Each call gets a new instance, so each run has its own continuation while sharing the
        // captured repository and message.
        return ((NetworkErrorCoroutine) y((Continuation) object2, scope)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(object);
        ErrorType type = ErrorType.NETWORK;
        // No Throwable is passed, so only the message and the type describe the error.
        this.$repository.recordException(null, this.$message, type);
        return Unit.a;
    }

    @Override
    public final Continuation y(Continuation continuation, Object object) {
        return new NetworkErrorCoroutine(this.$repository, this.$message, continuation);
    }
}
