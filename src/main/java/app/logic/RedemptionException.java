/*
 * Errors for a point redemption that cannot go ahead. The abstract base only passes a message to
 * Exception. Each of the two final subclasses fixes its own message and bases equals, hashCode and
 * toString on it, so any two instances of the same subclass are equal, unlike plain exceptions,
 * which compare by identity.
 */
package app.logic;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public abstract class RedemptionException extends Exception {
    public RedemptionException(String message) {
        super(message);
    }

    /**
     * Its fixed message reports that the equivalent point dollar amount is below the value to be
     * redeemed.
     */
    public static final class InsufficientPointException extends RedemptionException {
        /**
         * This copy of the text passed to super lets getMessage, equals and hashCode all read a
         * single field.
         */
        public final String message;

        public InsufficientPointException() {
            super("equivalent point dollar is less than redeem value");
            this.message = "equivalent point dollar is less than redeem value";
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InsufficientPointException)) {
                return false;
            }
            InsufficientPointException insufficientPointException = (InsufficientPointException) other;
            // The message is the same constant for every instance, so this returns true for any
            // two instances of this class.
            return Intrinsics.areEqual(this.message, insufficientPointException.message);
        }

        @Override
        public final String getMessage() {
            return this.message;
        }

        public final int hashCode() {
            return this.message.hashCode();
        }

        public final String toString() {
            return StringUtils.concat(new StringBuilder("InsufficientPointException(message="), this.message, ")");
        }
    }

    /**
     * Its fixed message reports that the equivalent point dollar amount is below 10.
     */
    public static final class IsLessThanMinimumException extends RedemptionException {
        public final String message;

        public IsLessThanMinimumException() {
            super("equivalent point dollar is less than 10");
            this.message = "equivalent point dollar is less than 10";
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IsLessThanMinimumException)) {
                return false;
            }
            IsLessThanMinimumException isLessThanMinimumException = (IsLessThanMinimumException) other;
            // As with the other subclass, every instance carries the same message, so any two
            // instances compare equal.
            return Intrinsics.areEqual(this.message, isLessThanMinimumException.message);
        }

        @Override
        public final String getMessage() {
            return this.message;
        }

        public final int hashCode() {
            return this.message.hashCode();
        }

        public final String toString() {
            return StringUtils.concat(new StringBuilder("IsLessThanMinimumException(message="), this.message, ")");
        }
    }
}
