/*
 * Defines AppError as an abstract base for error values, with nested GeneralError, IgnoreError and
 * NetworkError carrying text fields and one shared UnknownError instance. The field-carrying kinds
 * compare, hash and print by their fields, so two errors built from the same data are equal.
 */
package app.location;

import app.util.StringUtils;

import java.util.List;

public abstract class AppError {

    /**
     * Holds a required message plus optional errorCodes and traceId; equals, hashCode and toString
     * each read all three fields.
     */
    public static final class GeneralError extends AppError {

        public final String message;
        public final List<String> errorCodes;
        public final String traceId;

        /**
         * Argument order is message, traceId, then the error code list, which differs from field
         * order; ErrorMapperKt passes them in this order.
         */
        public GeneralError(String message, String str, List list) {
            sf.l_2.f(message, "message");
            this.message = message;
            this.errorCodes = list;
            this.traceId = str;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GeneralError)) {
                return false;
            }
            GeneralError generalError = (GeneralError) other;
            if (!sf.l_2.a(this.message, generalError.message)) {
                return false;
            }
            if (!sf.l_2.a(this.errorCodes, generalError.errorCodes)) {
                return false;
            }
            if (!sf.l_2.a(this.traceId, generalError.traceId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses the 31-multiplier scheme with 0 for a null list or traceId:
            // (message.hashCode()*31 + codesHash)*31 + traceHash, so with both null the result is
            // message.hashCode()*961.
            int hashCode = this.message.hashCode() * 31;
            List<String> list = this.errorCodes;
            int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
            String str = this.traceId;
            return hashCode2 + (str != null ? str.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("General(message=");
            sb.append(this.message);
            sb.append(", errorCode=");
            sb.append(this.errorCodes);
            sb.append(", traceId=");
            return StringUtils.finish(sb, this.traceId, ")");
        }
    }

    /**
     * Wraps one required errorCode; equality and hash depend on it alone.
     */
    public static final class IgnoreError extends AppError {

        public final String errorCode;

        public IgnoreError(String str) {
            sf.l_2.f(str, "errorCode");
            this.errorCode = str;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IgnoreError)) {
                return false;
            }
            return sf.l_2.a(this.errorCode, ((IgnoreError) other).errorCode);
        }

        @Override
        public final int hashCode() {
            return this.errorCode.hashCode();
        }

        @Override
        public final String toString() {
            return StringUtils.finish(new StringBuilder("Ignore(errorCode="), this.errorCode, ")");
        }
    }

    /**
     * Wraps one required message; two NetworkErrors with equal messages are equal.
     */
    public static final class NetworkError extends AppError {

        public final String message;

        public NetworkError(String str) {
            sf.l_2.f(str, "message");
            this.message = str;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NetworkError)) {
                return false;
            }
            return sf.l_2.a(this.message, ((NetworkError) other).message);
        }

        @Override
        public final int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public final String toString() {
            return StringUtils.finish(new StringBuilder("Network(message="), this.message, ")");
        }
    }

    /**
     * Has no fields and no equals override, so equality is by identity; ErrorMapperKt returns this
     * shared instance as its fallback, letting callers compare against it.
     */
    public static final class UnknownError extends AppError {
        public static final UnknownError instance = new UnknownError();
    }
}
