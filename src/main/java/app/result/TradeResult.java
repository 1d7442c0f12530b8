/*
 * Models the outcome of a trade request as one of three kinds: the stateless results Success and
 * Queuing, or a Failure that carries an error code and a trace id. Success and Queuing each expose
 * a shared INSTANCE, and equality treats every object of the same class as equal. The seven
 * concrete Failure classes each keep their own copies of the two strings, which they also hand up
 * to Failure. They compare and hash on those two values. Two failures are equal only when they are
 * the same concrete class.
 */
package app.result;

import strings.StringBuilders;
import util.Equality;

/**
 * Abstract root with an implicit public constructor, so callers can still declare other subclasses
 * outside this file.
 */
public abstract class TradeResult {

    /**
     * Stateless result with no fields, so its equals, hashCode and toString depend only on its
     * class.
     */
    public static final class Success extends TradeResult {
        /**
         * The default constructor is still public, so other Success objects can exist; equals
         * makes all of them equal to this one.
         */
        public static final Success INSTANCE = new Success();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any other Success instance counts as equal, because there is no state to compare;
            // null fails this check.
            if (!(o instanceof Success)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant keeps the hash consistent with equals, since all Success objects
            // are equal and must share one hash.
            return 1469538327;
        }

        @Override
        public final String toString() {
            return "Success";
        }
    }

    /**
     * Like Success, this has no fields; its equality depends only on its class.
     */
    public static final class Queuing extends TradeResult {
        public static final Queuing INSTANCE = new Queuing();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Queuing)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant, as with Success, so every equal Queuing hashes alike.
            return -303082078;
        }

        @Override
        public final String toString() {
            return "Queuing";
        }
    }

    /**
     * Base for every error outcome; it stores the two strings so code holding a Failure reference
     * can read them without knowing the concrete kind.
     */
    public abstract static class Failure extends TradeResult {

        /**
         * These are hidden, not replaced, by the same-named fields in each subclass, so
         * failure.errorCode reads this copy when the reference is typed as Failure.
         */
        public final String errorCode;
        public final String traceId;

        /**
         * Neither argument is checked, so both strings may be null; the subclasses' hashCode
         * methods handle null explicitly.
         */
        public Failure(String errorCode, String traceId) {
            this.errorCode = errorCode;
            this.traceId = traceId;
        }


        /**
         * Each concrete failure below overrides this getter to return its own field; the value is
         * the same because both copies come from one constructor argument.
         */
        public String getErrorCode() {
            return errorCode;
        }

        public String getTraceId() {
            return traceId;
        }

        /**
         * Failure reported as a timeout; holds the same two strings as every other failure kind.
         */
        public static final class Timeout
                extends Failure {

            /**
             * Shadow the Failure fields; equals, hashCode and toString read these, so they must
             * stay set from the same arguments as the super call.
             */
            public final String errorCode;
            public final String traceId;

            public Timeout(String errorCode, String traceId) {
                // super must run first, as Java requires; both assignments use the same arguments,
                // so the two copies of each field always match.
                super(errorCode, traceId);
                this.errorCode = errorCode;
                this.traceId = traceId;
            }

            /**
             * Reads the subclass copy; it returns the same string as the base field as long as the
             * constructor keeps the two in step.
             */
            @Override
            public final String getErrorCode() {
                return this.errorCode;
            }

            @Override
            public final String getTraceId() {
                return this.traceId;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                // Timeout is final, so this test only passes for another Timeout; a SystemError
                // with identical strings is not equal.
                if (!(o instanceof Timeout)) {
                    return false;
                }
                Timeout other = (Timeout) o;
                String otherErrorCode = other.errorCode;
                // Error codes are compared first, and the method returns early on a mismatch, so
                // the trace id is only checked when the codes agree.
                if (!Equality.areEqual(this.errorCode, otherErrorCode)) {
                    return false;
                }
                if (!Equality.areEqual(this.traceId, other.traceId)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                String code = this.errorCode;
                // Null counts as 0. For example, errorCode "a" (hash 97) and traceId "b" (hash 98)
                // give 97 * 31 + 98 = 3105.
                int hash = (code == null ? 0 : code.hashCode()) * 31;
                String trace = this.traceId;
                return hash + (trace != null ? trace.hashCode() : 0);
            }

            @Override
            public final String toString() {
                // The label prefix is "TimeOut", not the class name, so log searches must use that
                // spelling. StringBuilder.append writes a null errorCode as "null". The trace id
                // and closing parenthesis are handed to StringBuilders.appendAndBuild to finish
                // the string.
                return StringBuilders.appendAndBuild(new StringBuilder("TimeOut(errorCode=").append(this.errorCode).append(", traceId="), this.traceId, ")");
            }
        }

        /**
         * Failure reported as a system error; same field layout and constructor rule as Timeout.
         */
        public static final class SystemError
                extends Failure {

            public final String errorCode;
            public final String traceId;

            public SystemError(String errorCode, String traceId) {
                super(errorCode, traceId);
                this.errorCode = errorCode;
                this.traceId = traceId;
            }

            @Override
            public final String getErrorCode() {
                return this.errorCode;
            }

            @Override
            public final String getTraceId() {
                return this.traceId;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                // Only another SystemError can match; equal strings in a different failure kind
                // still compare unequal.
                if (!(o instanceof SystemError)) {
                    return false;
                }
                SystemError other = (SystemError) o;
                String otherErrorCode = other.errorCode;
                if (!Equality.areEqual(this.errorCode, otherErrorCode)) {
                    return false;
                }
                if (!Equality.areEqual(this.traceId, other.traceId)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                String code = this.errorCode;
                // Same formula as the other failures, so two different kinds with equal strings
                // share a hash but not equality; that is allowed, since only equal objects must
                // hash alike.
                int hash = (code == null ? 0 : code.hashCode()) * 31;
                String trace = this.traceId;
                return hash + (trace != null ? trace.hashCode() : 0);
            }

            @Override
            public final String toString() {
                return StringBuilders.appendAndBuild(new StringBuilder("SystemError(errorCode=").append(this.errorCode).append(", traceId="), this.traceId, ")");
            }
        }

        /**
         * Failure reported when a limit is reached; it carries only the code and trace id, with no
         * limit value.
         */
        public static final class UpToLimit
                extends Failure {

            public final String errorCode;
            public final String traceId;

            /**
             * Both copies of each string come from these parameters; assigning different values
             * here would make the getters disagree with the base fields.
             */
            public UpToLimit(String errorCode, String traceId) {
                super(errorCode, traceId);
                this.errorCode = errorCode;
                this.traceId = traceId;
            }

            @Override
            public final String getErrorCode() {
                return this.errorCode;
            }

            @Override
            public final String getTraceId() {
                return this.traceId;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof UpToLimit)) {
                    return false;
                }
                UpToLimit other = (UpToLimit) o;
                String otherErrorCode = other.errorCode;
                if (!Equality.areEqual(this.errorCode, otherErrorCode)) {
                    return false;
                }
                if (!Equality.areEqual(this.traceId, other.traceId)) {
                    return false;
                }
                return true;
            }

            /**
             * Null-tolerant like the others; with both strings null the hash is 0 * 31 + 0 = 0.
             */
            @Override
            public final int hashCode() {
                String code = this.errorCode;
                int hash = (code == null ? 0 : code.hashCode()) * 31;
                String trace = this.traceId;
                return hash + (trace != null ? trace.hashCode() : 0);
            }

            @Override
            public final String toString() {
                return StringBuilders.appendAndBuild(new StringBuilder("UpToLimit(errorCode=").append(this.errorCode).append(", traceId="), this.traceId, ")");
            }
        }

        /**
         * Failure for a rejected password; it stores only the code and trace id, never the
         * password itself.
         */
        public static final class IncorrectPassword
                extends Failure {

            public final String errorCode;
            public final String traceId;

            public IncorrectPassword(String errorCode, String traceId) {
                super(errorCode, traceId);
                this.errorCode = errorCode;
                this.traceId = traceId;
            }

            @Override
            public final String getErrorCode() {
                return this.errorCode;
            }

            @Override
            public final String getTraceId() {
                return this.traceId;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                // Matching is by exact kind plus both strings; a pair of IncorrectPassword results
                // with different trace ids are not equal.
                if (!(o instanceof IncorrectPassword)) {
                    return false;
                }
                IncorrectPassword other = (IncorrectPassword) o;
                String otherErrorCode = other.errorCode;
                if (!Equality.areEqual(this.errorCode, otherErrorCode)) {
                    return false;
                }
                if (!Equality.areEqual(this.traceId, other.traceId)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                String code = this.errorCode;
                int hash = (code == null ? 0 : code.hashCode()) * 31;
                String trace = this.traceId;
                return hash + (trace != null ? trace.hashCode() : 0);
            }

            @Override
            public final String toString() {
                return StringBuilders.appendAndBuild(new StringBuilder("IncorrectPassword(errorCode=").append(this.errorCode).append(", traceId="), this.traceId, ")");
            }
        }

        /**
         * Failure for an insufficient point balance; like the other kinds, it holds no numeric
         * amount, only the two strings.
         */
        public static final class NotEnoughPoint
                extends Failure {

            public final String errorCode;
            public final String traceId;

            public NotEnoughPoint(String errorCode, String traceId) {
                super(errorCode, traceId);
                this.errorCode = errorCode;
                this.traceId = traceId;
            }

            @Override
            public final String getErrorCode() {
                return this.errorCode;
            }

            @Override
            public final String getTraceId() {
                return this.traceId;
            }

            /**
             * Same comparison order as the other failures: identity, then kind, then errorCode,
             * then traceId.
             */
            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof NotEnoughPoint)) {
                    return false;
                }
                NotEnoughPoint other = (NotEnoughPoint) o;
                String otherErrorCode = other.errorCode;
                if (!Equality.areEqual(this.errorCode, otherErrorCode)) {
                    return false;
                }
                if (!Equality.areEqual(this.traceId, other.traceId)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                String code = this.errorCode;
                int hash = (code == null ? 0 : code.hashCode()) * 31;
                String trace = this.traceId;
                return hash + (trace != null ? trace.hashCode() : 0);
            }

            @Override
            public final String toString() {
                return StringBuilders.appendAndBuild(new StringBuilder("NotEnoughPoint(errorCode=").append(this.errorCode).append(", traceId="), this.traceId, ")");
            }
        }

        /**
         * Failure for missing stock; it carries the same two fields as every other failure.
         */
        public static final class OutOfStock
                extends Failure {

            public final String errorCode;
            public final String traceId;

            public OutOfStock(String errorCode, String traceId) {
                super(errorCode, traceId);
                this.errorCode = errorCode;
                this.traceId = traceId;
            }

            @Override
            public final String getErrorCode() {
                return this.errorCode;
            }

            @Override
            public final String getTraceId() {
                return this.traceId;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof OutOfStock)) {
                    return false;
                }
                OutOfStock other = (OutOfStock) o;
                String otherErrorCode = other.errorCode;
                if (!Equality.areEqual(this.errorCode, otherErrorCode)) {
                    return false;
                }
                if (!Equality.areEqual(this.traceId, other.traceId)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                String code = this.errorCode;
                int hash = (code == null ? 0 : code.hashCode()) * 31;
                String trace = this.traceId;
                return hash + (trace != null ? trace.hashCode() : 0);
            }

            @Override
            public final String toString() {
                // The printed prefix is "OutStock", which differs from the class name OutOfStock.
                return StringBuilders.appendAndBuild(new StringBuilder("OutStock(errorCode=").append(this.errorCode).append(", traceId="), this.traceId, ")");
            }
        }

        /**
         * Failure kind for errors not covered above; it is built and compared exactly like the
         * other six.
         */
        public static final class UnknownError
                extends Failure {

            public final String errorCode;
            public final String traceId;

            public UnknownError(String errorCode, String traceId) {
                super(errorCode, traceId);
                this.errorCode = errorCode;
                this.traceId = traceId;
            }

            @Override
            public final String getErrorCode() {
                return this.errorCode;
            }

            @Override
            public final String getTraceId() {
                return this.traceId;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof UnknownError)) {
                    return false;
                }
                UnknownError other = (UnknownError) o;
                String otherErrorCode = other.errorCode;
                if (!Equality.areEqual(this.errorCode, otherErrorCode)) {
                    return false;
                }
                if (!Equality.areEqual(this.traceId, other.traceId)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                String code = this.errorCode;
                int hash = (code == null ? 0 : code.hashCode()) * 31;
                String trace = this.traceId;
                return hash + (trace != null ? trace.hashCode() : 0);
            }

            @Override
            public final String toString() {
                // The printed prefix is "Unknown", not "UnknownError", so text output cannot be
                // matched to the class name directly.
                return StringBuilders.appendAndBuild(new StringBuilder("Unknown(errorCode=").append(this.errorCode).append(", traceId="), this.traceId, ")");
            }
        }
    }
}
