/*
 * Saved state for a suspended BearerAuthProvider.refreshToken call. It stores the resumed result
 * and a label, and on resume calls refreshToken again with itself so the method continues where it
 * stopped.
 */
package auth.bearer;

import io.ktor.client.plugins.auth.providers.BearerAuthProvider;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.ktor.client.plugins.auth.providers.BearerAuthProvider", f = "BearerAuthProvider.kt", l = 161, m = "refreshToken")
public final class RefreshTokenContinuation extends ContinuationImpl {
    public final BearerAuthProvider provider;
    public Object result;
    public int label;

    public RefreshTokenContinuation(BearerAuthProvider bearerAuthProvider, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.provider = bearerAuthProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; e.g. label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        // null is passed because the resumed call relies on this object's saved state rather than
        // that argument.
        return this.provider.refreshToken(null, this);
    }
}
