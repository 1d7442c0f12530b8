/*
 * Suspend lambda that loads no tokens. invoke creates a fresh copy through create and starts it
 * with Unit. That copy rethrows a failed incoming result and otherwise returns null at once,
 * without suspending.
 */
package auth.bearer;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "io.ktor.client.plugins.auth.providers.BearerAuthConfig$loadTokens$1", f = "BearerAuthProvider.kt", l = {}, m = "invokeSuspend")
public final class LoadTokensAction extends SuspendLambda implements Function1 {
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resumption is rethrown here; only a success value reaches
        // the null return.
        ResultKt.throwOnFailure(obj);
        return null;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each call builds a separate instance through create, so calls never share a label or
        // result.
        return ((LoadTokensAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Continuation continuation) {
        // The arity 1 matches the single Continuation parameter of the Function1 form.
        return new LoadTokensAction(1, continuation);
    }

    public LoadTokensAction(int i, Continuation continuation) {
        super(i, continuation);
    }
}
