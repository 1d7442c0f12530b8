/*
 * Three-way state for an operation's outcome. Empty and Loading are singletons with identity
 * equality. Success wraps any result object, possibly null, and compares and hashes by that
 * object's value.
 */
package app.payment.model;

import intrinsics.Intrinsics;

public interface ResultState {

    public final class Empty implements ResultState {
        public static final Empty INSTANCE = new Empty();
    }

    public final class Success implements ResultState {
        public final Object successData;

        public Success() {
            // The no-arg form wraps null, so two such instances are equal and both hash to 0.
            this(null);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.successData, ((Success) obj).successData)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Object obj = this.successData;
            // A null result hashes to 0, which matches equals treating two null results as equal.
            if (obj == null) {
                return 0;
            }
            return obj.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(successData=" + this.successData + ')';
        }

        public Success(Object obj) {
            this.successData = obj;
        }
    }

    public final class Loading implements ResultState {
        public static final Loading INSTANCE = new Loading();
    }
}
