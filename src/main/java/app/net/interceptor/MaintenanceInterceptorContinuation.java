/*
 * Holds the suspended state of MaintenanceInterceptor.b so the call can be resumed. On resume it
 * stores the result and sets the sign bit of continuationState. It then calls b again with a null
 * request and chain, passing itself, so b has to take what it needs from these fields.
 */
package app.net.interceptor;

import j4.i_2;

import java.io.IOException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.app.share.repository.interceptors.MaintenanceInterceptor", f = "MaintenanceInterceptor.kt", l = {31, 64}, m = "intercept")
public final class MaintenanceInterceptorContinuation extends ContinuationImpl {
    public i_2 interceptor;
    public Object sourceResult;
    public final MaintenanceInterceptor chainInterceptor;
    public int continuationState;

    public MaintenanceInterceptorContinuation(MaintenanceInterceptor chainInterceptor, ContinuationImpl continuationImpl) {
        this.chainInterceptor = chainInterceptor;
        super(continuationImpl);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.sourceResult = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.chainInterceptor.b(null, null, this);
    }
}
