/*
 * Default configuration: a token loader that completes with null, and the AcceptAllPredicate for
 * retries, which returns true for any input.
 */
package auth.bearer;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BearerTokenConfig {
    public SuspendLambda loadTokensAction;
    public final AcceptAllPredicate shouldRetry;

    public BearerTokenConfig() {
        new RefreshTokensAction(2, null);
        this.loadTokensAction = new LoadTokensAction(1, null);
        this.shouldRetry = new AcceptAllPredicate();
    }
}
