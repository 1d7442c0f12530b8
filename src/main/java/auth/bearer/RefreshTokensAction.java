/*
 * Suspend lambda of arity 2 that refreshes nothing. invoke takes an EmptyMarker and a
 * continuation, builds a fresh instance through y and starts it with Unit. The instance rethrows a
 * failed incoming result and otherwise returns null without suspending.
 */
package auth.bearer;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "io.ktor.client.plugins.auth.providers.BearerAuthConfig$refreshTokens$1", f = "BearerAuthProvider.kt", l = {}, m = "invokeSuspend")
public final class RefreshTokensAction extends SuspendLambda implements Function2 {
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only a success result reaches the null return; a failure passed in is rethrown here.
        ResultKt.throwOnFailure(obj);
        return null;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument of any other type throws ClassCastException here, before a new instance
        // is built.
        EmptyMarker emptyMarker = (EmptyMarker) obj;
        return ((RefreshTokensAction) y((Continuation) obj2, emptyMarker)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation y(Continuation continuation, Object obj) {
        return new RefreshTokensAction(2, continuation);
    }

    public RefreshTokensAction(int i, Continuation continuation) {
        super(i, continuation);
    }
}
