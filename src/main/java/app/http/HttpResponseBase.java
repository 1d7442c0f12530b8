/*
 * Abstract response type that is also a CoroutineScope. Subclasses supply the call, content,
 * timing, version and status. toString combines the version with a value derived from the response
 * through HttpResponseKt.k.
 */
package app.http;

import Ie.A_2;
import Ie.B_2;
import Ie.v_2;
import Te.b_2;
import io.ktor.client.statement.HttpResponseKt;
import kotlinx.coroutines.CoroutineScope;
import qe.f_2;

public abstract class HttpResponseBase implements v_2, CoroutineScope {

    public abstract f_2 getCall();

    public abstract io.ktor.utils.io.j_2 getContent();

    public abstract b_2 getRequestTime();

    public abstract b_2 getResponseTime();

    public abstract B_2 getVersion();

    public abstract A_2 getStatus();

    @Override
    public final String toString() {
        return "HttpResponse[" + HttpResponseKt.k(this).e() + ", " + getVersion() + "]";
    }
}
