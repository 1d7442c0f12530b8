/*
 * Resumption frame for HttpStatement.cleanup that keeps the statement and a session value across
 * the suspension. When resumed, it records the result, flags label with the sign bit, and calls
 * cleanup again with itself.
 */
package app.http;

import Df.t_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.ktor.client.statement.HttpStatement", f = "HttpStatement.kt", l = 185, m = "cleanup")
public final class CleanupContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public t_2 session;

    public final HttpStatement statement;

    public CleanupContinuation(HttpStatement statement, ContinuationImpl $completion) {
        super($completion);
        this.statement = statement;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return statement.cleanup(null, this);
    }
}
