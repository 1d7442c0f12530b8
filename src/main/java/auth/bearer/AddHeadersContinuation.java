/*
 * Saved state for a suspended BearerAuthProvider.addRequestHeaders call. It holds the resumed
 * result, a label and a context slot, and on resume it re-enters that method with itself, so the
 * method continues from the saved label.
 */
package auth.bearer;

import De.c_2;

import io.ktor.client.plugins.auth.providers.BearerAuthProvider;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.ktor.client.plugins.auth.providers.BearerAuthProvider", f = "BearerAuthProvider.kt", l = 147, m = "addRequestHeaders")
public final class AddHeadersContinuation extends ContinuationImpl {
    public c_2 context;
    public final BearerAuthProvider provider;
    public Object result;
    public int label;

    public AddHeadersContinuation(BearerAuthProvider bearerAuthProvider, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.provider = bearerAuthProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption rather than a fresh call; e.g.
        // label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // null is passed as the first argument because the resumed call reads its data from this
        // object's saved fields.
        return this.provider.addRequestHeaders(null, this);
    }
}
