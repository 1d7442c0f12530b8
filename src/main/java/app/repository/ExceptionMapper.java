/*
 * Converts a lower-level o4.a_2 into an ApiException. An o4.c_2 becomes a NetworkException
 * classified by its cause. An o4.b_2 becomes a ServerException carrying its g field as the code
 * and the supplied traceId. Any other subtype becomes an OtherException with the same message.
 */
package app.repository;

import sf.Intrinsics;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class ExceptionMapper {

    public static final ApiException toApiException(final o4.a_2 exception, final String traceId) {
        Intrinsics.checkNotNullParameter(exception, "<this>");
        if (exception instanceof o4.c_2) {
            Throwable cause = exception.getCause();
            ParkingResult type;
            // A SocketTimeoutException cause maps to Loading, an UnknownHostException cause to
            // Empty, and any other or missing cause to Other with the cause's message, or "unknown
            // NetworkException" when that is null.
            if (cause instanceof SocketTimeoutException) {
                type = ParkingResult.Loading.INSTANCE;
            } else if (cause instanceof UnknownHostException) {
                type = ParkingResult.Empty.INSTANCE;
            } else {
                String message = null;
                Throwable cause1 = exception.getCause();
                if (cause1 != null) {
                    message = cause1.getMessage();
                }
                if (message == null) {
                    message = "unknown NetworkException";
                }
                type = new ParkingResult.Other(message);
            }
            return new ApiException.NetworkException(type);
        } else if (exception instanceof o4.b_2) {
            // traceId is used only in this branch; the other two results drop it.
            return new ApiException.ServerException(traceId, ((o4.b_2) exception).g, exception.getMessage());
        } else {
            return new ApiException.OtherException(exception.getMessage());
        }
    }
}
