/*
 * Saved state for a suspended AuthTokenHolder.setToken$ktor_client_auth call. The first and second
 * slots, the refresh flag and the d_2 token field keep the method's locals across its suspension
 * points. label records the resume point, and resuming passes this object back into setToken.
 */
package auth.bearer;

import io.ktor.client.plugins.auth.providers.AuthTokenHolder;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import Nf.d_2;

@DebugMetadata(c = "io.ktor.client.plugins.auth.providers.AuthTokenHolder", f = "AuthTokenHolder.kt", l = {106, 74}, m = "setToken$ktor_client_auth")
public final class SetTokenContinuation extends ContinuationImpl {
    public Object first;
    public final AuthTokenHolder<Object> holder;
    public int label;
    public boolean refresh;
    public d_2 token;
    public Object result;
    public Object second;

    public SetTokenContinuation(AuthTokenHolder authTokenHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.holder = authTokenHolder;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption; e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // null is passed for the first argument because the resumed call reads its data from this
        // object's saved fields.
        return this.holder.setToken$ktor_client_auth(null, this);
    }
}
