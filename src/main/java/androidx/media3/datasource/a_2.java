/*
 * Static one-line helpers that set headers, the HTTP method and the upload provider on an
 * android.net.http UrlRequest.Builder, allow direct executor use, and report a finished upload
 * read.
 */
package androidx.media3.datasource;

import android.net.http.UploadDataProvider;
import android.net.http.UploadDataSink;
import android.net.http.UrlRequest;

import java.util.concurrent.Executor;

public final class a_2 {

    public static void q(UrlRequest.Builder builder, String name, String value) {
        builder.addHeader(name, value);
    }

    public static void z(UrlRequest.Builder builder, String range) {
        // The range value is passed through as given, so the caller must already have formatted
        // it, for example "bytes=0-99".
        builder.addHeader("Range", range);
    }

    public static void p(UrlRequest.Builder builder, String userAgent) {
        builder.addHeader("User-Agent", userAgent);
    }

    public static UrlRequest.Builder g(UrlRequest.Builder builder) {
        // Returns the same builder, so the call can be chained.
        return builder.setDirectExecutorAllowed(true);
    }

    public static void n(UploadDataSink uploadDataSink) {
        // Passing false reports that this read was not the final chunk of the upload.
        uploadDataSink.onReadSucceeded(false);
    }

    public static void x(UrlRequest.Builder builder, String method) {
        builder.setHttpMethod(method);
    }

    public static void o(UrlRequest.Builder builder, UploadDataProvider uploadDataProvider, Executor executor) {
        builder.setUploadDataProvider(uploadDataProvider, executor);
    }
}
