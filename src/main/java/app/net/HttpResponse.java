/*
 * Doubles as a status-and-body result and, through the second constructor, as an interceptor chain
 * in which statusCode is the position and body is the interceptor list.
 */
package app.net;

import if_.c_2;

import j4.h;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

public final class HttpResponse {
    public final int statusCode;

    public final Serializable body;

    public HttpResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public HttpResponse(int statusCode, ArrayList interceptorList) {
        this.body = interceptorList;
        this.statusCode = statusCode;
    }

    /**
     * Hands the request to the interceptor at this index, with a chain positioned at the next one.
     */
    public Object proceed(h request, c_2 continuation) throws IOException {
        // A response built with the String constructor fails this cast.
        ArrayList list = (ArrayList) body;
        final int size = list.size();
        int inx = statusCode;
        t4.c_2 interceptor = null;
        // With two interceptors, index 0 runs interceptor 0 with a chain at 1, index 1 runs
        // interceptor 1 with a chain at 2, and index 2 throws.
        if (inx < size) {
            interceptor = (t4.c_2) list.get(inx);
            inx = statusCode + 1;
            return interceptor.b(request, new HttpResponse(inx, list), continuation);
        }
        throw new IllegalStateException("Check failed.".toString());
    }
}
