/*
 * Immutable response object built from a call and a g_2 data holder. The constructor copies the
 * data fields once, and every getter returns the copied value unchanged.
 */
package app.http;

import De.g_2;
import Ie.A_2;
import Ie.B_2;
import Ie.o_2;
import Te.b_2;
import io.ktor.utils.io.j_2;
import kotlin.coroutines.CoroutineContext;
import qe.f_2;

public final class DefaultHttpResponse extends HttpResponseBase {

	public final f_2 call;

	public final CoroutineContext coroutineContext;

	public final B_2 version;

	public final o_2 headers;

	public final A_2 status;

	public final io.ktor.utils.io.j_2 content;

	public final b_2 requestTime;

	public final b_2 responseTime;

	public DefaultHttpResponse(f_2 call, g_2 data) {
		this.call = call;
		this.coroutineContext = data.f;
		this.version = data.a;
		this.status = data.d;
		this.requestTime = data.b;
		this.responseTime = data.g;

		// Only a body of type io.ktor.utils.io.j_2 becomes the content; any other body, including
		// null, is replaced by j_2.a_2.b.
		Object body = data.e;
		io.ktor.utils.io.j_2 channel = body instanceof io.ktor.utils.io.j_2 ? (io.ktor.utils.io.j_2) body : null;
		if (channel == null) {
			channel = j_2.a_2.b;
		}
		this.content = channel;

		this.headers = data.c;
	}

	/**
	 * Headers are exposed through the interface method a() rather than through a named getter.
	 */
	@Override
	public final o_2 a() {
		return this.headers;
	}

	@Override
	public final f_2 getCall() {
		return call;
	}

	@Override
	public final io.ktor.utils.io.j_2 getContent() {
		return content;
	}

	@Override
	public final b_2 getRequestTime() {
		return requestTime;
	}

	@Override
	public final b_2 getResponseTime() {
		return responseTime;
	}

	@Override
	public final B_2 getVersion() {
		return version;
	}

	@Override
	public final CoroutineContext getCoroutineContext() {
		return coroutineContext;
	}

	@Override
	public final A_2 getStatus() {
		return status;
	}

}
