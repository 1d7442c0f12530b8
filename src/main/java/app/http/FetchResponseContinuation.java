/*
 * Resumption frame for HttpStatement.fetchResponse that holds the statement and a CoroutineScope
 * session across its suspension points. On resume, it records the incoming value, sets the sign
 * bit of label, and calls fetchResponse again with itself, so that call continues where it
 * stopped.
 */
package app.http;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "io.ktor.client.statement.HttpStatement", f = "HttpStatement.kt", l = {162, 165, 166}, m = "fetchResponse")
public final class FetchResponseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CoroutineScope session;

    public final HttpStatement statement;

    public FetchResponseContinuation(HttpStatement statement, ContinuationImpl $completion) {
        super($completion);
        this.statement = statement;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return statement.fetchResponse(this);
    }
}
