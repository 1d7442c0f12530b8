/*
 * Saved state for a suspended AuthTokenHolder.loadToken$ktor_client_auth call. The first and
 * second slots carry the method's locals across its suspension points, label records where it
 * stopped, and resuming passes this object back into the method.
 */
package auth.bearer;

import io.ktor.client.plugins.auth.providers.AuthTokenHolder;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "io.ktor.client.plugins.auth.providers.AuthTokenHolder", f = "AuthTokenHolder.kt", l = {36, 106, 43}, m = "loadToken$ktor_client_auth")
public final class LoadTokenContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public final AuthTokenHolder<Object> holder;
    public int label;
    public Object result;

    public LoadTokenContinuation(AuthTokenHolder authTokenHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.holder = authTokenHolder;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells loadToken that it is resuming from this object, not starting
        // fresh; e.g. label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.holder.loadToken$ktor_client_auth(this);
    }
}
