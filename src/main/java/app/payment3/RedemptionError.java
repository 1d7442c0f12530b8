/*
 * Block load states for failed redemptions: three named errors plus an unknown fallback. The named
 * errors hold no fields, so equals accepts any instance of the same class, hashCode returns a
 * fixed constant per class, and toString gives a fixed message. The fallback overrides none of
 * these and so compares by identity.
 */
package app.payment3;

import app.bridge.BlockLoadState;

public abstract class RedemptionError implements BlockLoadState {

    public static final class MemberNotEnoughPoint extends RedemptionError {

        public MemberNotEnoughPoint() {
        }

        /**
         * The int argument is ignored; this builds the same stateless error as the no-argument
         * constructor, and the two results are equal.
         */
        public MemberNotEnoughPoint(int marker) {
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof MemberNotEnoughPoint;
        }

        @Override
        public final int hashCode() {
            // Fixed because every instance is equal to every other; the value only has to stay the
            // same for all of them.
            return -1273882467;
        }

        @Override
        public final String toString() {
            return "MemberNotEnoughPoint(message=KS error MemberPointNotEnough)";
        }
    }

    public static final class OutOfStock extends RedemptionError {

        public OutOfStock() {
        }

        public OutOfStock(int marker) {
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof OutOfStock;
        }

        @Override
        public final int hashCode() {
            return 917419433;
        }

        @Override
        public final String toString() {
            return "OutOfStock(message=KS error InsufficientInventory)";
        }
    }

    public static final class NotFulfillRedemptionRequirement extends RedemptionError {

        public NotFulfillRedemptionRequirement() {
        }

        public NotFulfillRedemptionRequirement(int marker) {
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof NotFulfillRedemptionRequirement;
        }

        @Override
        public final int hashCode() {
            return -302199301;
        }

        @Override
        public final String toString() {
            return "NotFulfillRedemptionRequirement(message=KS error NotFulfillRedemptionRequirement)";
        }
    }

    /**
     * No equals or hashCode, so two UnknownRedemptionError objects are equal only if they are the
     * same object.
     */
    public static final class UnknownRedemptionError extends RedemptionError {
    }
}
