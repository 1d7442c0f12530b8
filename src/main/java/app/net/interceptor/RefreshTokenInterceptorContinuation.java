/*
 * Holds the suspended state of AuthRetryInterceptor.b: the request, chain, token info, last result
 * and a state value. On resume it saves the result and sets the sign bit of continuationState. It
 * then re-enters b with a null request and chain, so b reads them back from these fields.
 */
package app.net.interceptor;

import j4.i_2;

import java.io.IOException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.app.share.repository.interceptors.RefreshTokenInterceptor", f = "RefreshTokenInterceptor.kt", l = {18, 20, 23}, m = "intercept")
public final class RefreshTokenInterceptorContinuation extends ContinuationImpl {
    public int continuationState;
    public j4.h request;
    public U6.b_2 sourceChain;
    public i_2 tokenInfo;
    public Object sourceResult;
    public final AuthRetryInterceptor interceptor;

    public RefreshTokenInterceptorContinuation(AuthRetryInterceptor authRetryInterceptor, ContinuationImpl continuationImpl) {
        this.interceptor = authRetryInterceptor;
        super(continuationImpl);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.sourceResult = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.interceptor.b(null, null, this);
    }
}
