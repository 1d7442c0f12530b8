/*
 * A closed set of payment attempt outcomes: Locked and Success are singletons, and Failure carries
 * a remaining count. The singleton types compare by type alone and return fixed hash constants, so
 * any instance of the same class is equal. Failure compares and hashes by remaining only.
 */
package app.payment;

import builders.EventTypeNames;

public abstract class PaymentAttemptState {
    public static final class Locked extends PaymentAttemptState {
        public static final PaymentAttemptState.Locked INSTANCE = new PaymentAttemptState.Locked();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Equality depends only on the type, so any Locked instance equals INSTANCE.
            if (!(o instanceof PaymentAttemptState.Locked)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash is enough because all Locked objects are equal.
            return 832541675;
        }

        @Override
        public final String toString() {
            return "Locked";
        }
    }

    public static final class Success extends PaymentAttemptState {
        public static final PaymentAttemptState.Success INSTANCE = new PaymentAttemptState.Success();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PaymentAttemptState.Success)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 2128083778;
        }

        @Override
        public final String toString() {
            return "Success";
        }
    }

    public static final class Failure extends PaymentAttemptState {
        /**
         * The only state in a Failure, and the only input to its equals, hashCode and toString.
         */
        public final int remaining;

        public Failure(int remaining) {
            this.remaining = remaining;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PaymentAttemptState.Failure)) {
                return false;
            }
            PaymentAttemptState.Failure other = (PaymentAttemptState.Failure) o;
            return remaining == other.remaining;
        }

        @Override
        public final int hashCode() {
            // The hash is the count itself, so Failure(3) hashes to 3.
            return remaining;
        }

        @Override
        public final String toString() {
            // Appends the count and a closing parenthesis after the "Failure(remaining=" prefix.
            return EventTypeNames.appendInt(new StringBuilder("Failure(remaining="), remaining, ")");
        }
    }
}
