/*
 * Checked exception family for redeem failures: an abstract base that takes a message, and three
 * final subclasses. Each subclass has one fixed text, which it hands to Exception and also stores
 * in its own message field. Equality, hashing and toString in each subclass use only that field,
 * so any two instances of the same subclass are equal and share a hash code, whatever their stack
 * traces.
 */
package app.reward;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringUtils;

public abstract class RedeemException extends Exception {

    public static final class NonRedeemStateException extends RedeemException {
        public final String message;

        public NonRedeemStateException() {
            super("Not in redeem state");
            this.message = "Not in redeem state";
        }

        /**
         * An instance of a different subclass is never equal to this one, because the instanceof
         * check fails before the messages are compared.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NonRedeemStateException)) {
                return false;
            }
            return Intrinsics.areEqual(this.message, ((NonRedeemStateException) other).message);
        }

        /**
         * Returns the stored field; it holds the same string the constructor passed to Exception.
         */
        public final String getMessage() {
            return this.message;
        }

        public final int hashCode() {
            return this.message.hashCode();
        }

        public final String toString() {
            // Builds the "NonRedeemStateException(message=" prefix here and leaves appending the
            // message and the closing parenthesis to StringUtils.appendValue.
            return StringUtils.appendValue(new StringBuilder("NonRedeemStateException(message="), this.message, ")");
        }
    }

    /**
     * Same shape as NonRedeemStateException; DoRedeemState.invokeSuspend declares this type and
     * RedeemUpTolimitException as thrown.
     */
    public static final class RedeemOutOfStockException extends RedeemException {
        public final String message;

        public RedeemOutOfStockException() {
            super("Sorry, currently out of stock.");
            this.message = "Sorry, currently out of stock.";
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RedeemOutOfStockException)) {
                return false;
            }
            return Intrinsics.areEqual(this.message, ((RedeemOutOfStockException) other).message);
        }

        public final String getMessage() {
            return this.message;
        }

        public final int hashCode() {
            return this.message.hashCode();
        }

        public final String toString() {
            return StringUtils.appendValue(new StringBuilder("RedeemOutOfStockException(message="), this.message, ")");
        }
    }

    public static final class RedeemUpTolimitException extends RedeemException {
        public final String message;

        public RedeemUpTolimitException() {
            super("You can only redeem reward once a day. please try again tomorrow.");
            this.message = "You can only redeem reward once a day. please try again tomorrow.";
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RedeemUpTolimitException)) {
                return false;
            }
            return Intrinsics.areEqual(this.message, ((RedeemUpTolimitException) other).message);
        }

        public final String getMessage() {
            return this.message;
        }

        public final int hashCode() {
            return this.message.hashCode();
        }

        public final String toString() {
            return StringUtils.appendValue(new StringBuilder("RedeemUpTolimitException(message="), this.message, ")");
        }
    }

    /**
     * Only the nested subclasses call this, since the class is abstract; msg becomes the Throwable
     * detail message.
     */
    public RedeemException(String msg) {
        super(msg);
    }
}
