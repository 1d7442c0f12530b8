/*
 * Resumption frame for the suspending bodyAsText call. It holds the resume value, the state label
 * and a CharsetDecoder across the suspension, and when resumed it calls bodyAsText again with
 * itself.
 */
package app.http;

import io.ktor.client.statement.HttpResponseKt;
import java.nio.charset.CharsetDecoder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.ktor.client.statement.HttpResponseKt", f = "HttpResponse.kt", l = 147, m = "bodyAsText")
public final class BodyAsTextContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CharsetDecoder decoder;

    public BodyAsTextContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags label as a resumed call rather than a first entry.
        this.label |= Integer.MIN_VALUE;
        return HttpResponseKt.bodyAsText(null, null, this);
    }
}
