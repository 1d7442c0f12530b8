/*
 * Exception types that carry API failure details as value objects, compared by field content
 * rather than by identity or stack trace. NetworkException wraps a ParkingResult, ServerException
 * holds a trace id, a numeric code and a message, and EmptyDataException holds a trace id and a
 * message. OtherException holds only a message, and ApiResponseException adds a list of error
 * codes. ExceptionMapper creates the NetworkException, ServerException and OtherException variants
 * from lower-level o4.a_2 exceptions. Each subclass overrides equals, hashCode and toString over
 * its own fields, so two separately thrown instances with equal fields compare equal.
 */
package app.repository;

import sf.Intrinsics;

import java.util.List;

public abstract class ApiException extends Exception {
    /**
     * Calls Exception's no-argument constructor, so Throwable's own detail message stays null;
     * subclasses that store a message override getMessage to return their field instead.
     */
    public ApiException() {
    }

    /**
     * Has no getMessage override, so getMessage returns null here; callers must read type to learn
     * what kind of network failure occurred.
     */
    public static final class NetworkException extends ApiException {
        public final ParkingResult type;

        public NetworkException(final ParkingResult type) {
            super();
            // The null check runs before assignment, which is what lets hashCode call
            // type.hashCode() with no null branch.
            Intrinsics.checkNotNullParameter(type, "type");
            this.type = type;
        }

        /**
         * Equal only to another NetworkException whose ParkingResult is equal, compared through
         * the null-tolerant Intrinsics.areEqual.
         */
        public final boolean equals(final Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof NetworkException)) return false;
            final NetworkException networkException = (NetworkException) obj;
            if (!Intrinsics.areEqual(this.type, networkException.type)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return this.type.hashCode();
        }

        @Override
        public final String toString() {
            return "NetworkException(type=" + this.type + ")";
        }
    }

    /**
     * traceId and message may each be null; equals and hashCode handle both cases.
     */
    public static final class ServerException extends ApiException {
        public final int code;
        public final String message;
        public final String traceId;

        /**
         * Parameter order is traceId, code, message, which is not the field declaration order;
         * keep call sites aligned with this signature.
         */
        public ServerException(final String traceId, final int code, final String message) {
            this.traceId = traceId;
            this.code = code;
            this.message = message;
        }

        public final boolean equals(final Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ServerException)) return false;
            final ServerException serverException = (ServerException) obj;
            if (!Intrinsics.areEqual(this.traceId, serverException.traceId)) return false;
            if (this.code != serverException.code) return false;
            if (!Intrinsics.areEqual(this.message, serverException.message)) return false;
            return true;
        }

        /**
         * Returns the stored field; Throwable's detail message was never set by the constructor.
         */
        public final String getMessage() {
            return this.message;
        }

        @Override
        public final int hashCode() {
            // Combines the fields with multiplier 31, using 0 for a null string; for example
            // traceId null, code 500 and message null give ((0 * 31) + 500) * 31 + 0 = 15500.
            return ((((this.traceId == null ? 0 : this.traceId.hashCode()) * 31) + this.code) * 31) + (this.message == null ? 0 : this.message.hashCode());
        }

        @Override
        public final String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("ServerException(traceId=");
            sb.append(this.traceId);
            sb.append(", code=");
            sb.append(this.code);
            sb.append(", message=");
            return K.u_2.g(sb, this.message, ")");
        }
    }

    /**
     * Both fields are nullable; a null traceId and a null message hash to 0.
     */
    public static final class EmptyDataException extends ApiException {
        public final String message;
        public final String traceId;

        public EmptyDataException(final String traceId, final String message) {
            this.traceId = traceId;
            this.message = message;
        }

        public final boolean equals(final Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof EmptyDataException)) return false;
            final EmptyDataException emptyDataException = (EmptyDataException) obj;
            if (!Intrinsics.areEqual(this.traceId, emptyDataException.traceId)) return false;
            if (!Intrinsics.areEqual(this.message, emptyDataException.message))
                return false;
            return true;
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public final int hashCode() {
            return ((this.traceId == null ? 0 : this.traceId.hashCode()) * 31) + (this.message == null ? 0 : this.message.hashCode());
        }

        @Override
        public final String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("EmptyDataException(traceId=");
            sb.append(this.traceId);
            sb.append(", message=");
            return K.u_2.g(sb, this.message, ")");
        }
    }

    /**
     * Equality and hash depend only on message; two instances with null messages are equal.
     */
    public static final class OtherException extends ApiException {
        public final String message;

        public OtherException(final String message) {
            this.message = message;
        }

        public final boolean equals(final Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof OtherException)) return false;
            final OtherException otherException = (OtherException) obj;
            if (!Intrinsics.areEqual(this.message, otherException.message)) return false;
            return true;
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public final int hashCode() {
            return this.message == null ? 0 : this.message.hashCode();
        }

        @Override
        public final String toString() {
            return K.u_2.g(new StringBuilder("OtherException(message="), this.message, ")");
        }
    }

    /**
     * Unlike the two nullable strings, errorCodeList is treated as non-null by hashCode, which
     * calls its hashCode directly.
     */
    public static final class ApiResponseException extends ApiException {
        public final List<String> errorCodeList;
        public final String message;
        // traceId may be null
        public final String traceId;

        /**
         * Takes a raw List and stores it as given, with no null check or copy made here.
         */
        public ApiResponseException(final String traceId, final String message, final List errorCodeList) {
            this.traceId = traceId;
            this.errorCodeList = errorCodeList;
            this.message = message;
        }

        /**
         * The list comparison uses List.equals, so it is order-sensitive: error codes ["A","B"]
         * and ["B","A"] make two instances unequal.
         */
        public final boolean equals(final Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ApiResponseException)) return false;
            final ApiResponseException apiResponseException = (ApiResponseException) obj;
            if (!Intrinsics.areEqual(this.traceId, apiResponseException.traceId)) return false;
            if (!Intrinsics.areEqual(this.errorCodeList, apiResponseException.errorCodeList))
                return false;
            if (!Intrinsics.areEqual(this.message, apiResponseException.message)) return false;
            return true;
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public final int hashCode() {
            return ((((this.traceId == null ? 0 : this.traceId.hashCode()) * 31) + this.errorCodeList.hashCode()) * 31) + (this.message == null ? 0 : this.message.hashCode());
        }

        @Override
        public final String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("ApiResponseException(traceId=");
            sb.append(this.traceId);
            sb.append(", errorCodeList=");
            sb.append(this.errorCodeList);
            sb.append(", message=");
            return K.u_2.g(sb, this.message, ")");
        }
    }
}
