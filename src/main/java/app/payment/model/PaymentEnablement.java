/*
 * Interface with two final classes, each wrapping one isEnable boolean that isEnable() returns.
 * Callers can carry both which kind applies and its enabled state. Equality requires the same
 * class and the same flag, so a With value and a Without value holding the same flag are not
 * equal.
 */
package app.payment.model;

import builders.StringBuilderHelper;

public interface PaymentEnablement {

    public final class WithPaymentEnablement implements PaymentEnablement {
        public final boolean isEnable;

        public WithPaymentEnablement(boolean z) {
            this.isEnable = z;
        }

        @Override
        public final boolean isEnable() {
            return this.isEnable;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WithPaymentEnablement)) {
                return false;
            }
            if (this.isEnable != ((WithPaymentEnablement) obj).isEnable) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so this
            // hash matches hashing the flag as a Boolean.
            return this.isEnable ? 1231 : 1237;
        }

        @Override
        public final String toString() {
            // Prints with the label WithPayment rather than the class name.
            return StringBuilderHelper.appendWithSuffix(new StringBuilder("WithPayment(isEnable="), this.isEnable, ")");
        }
    }

    public final class WithoutPaymentEnablement implements PaymentEnablement {
        public final boolean isEnable;

        public WithoutPaymentEnablement(boolean z) {
            this.isEnable = z;
        }

        @Override
        public final boolean isEnable() {
            return this.isEnable;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WithoutPaymentEnablement)) {
                return false;
            }
            if (this.isEnable != ((WithoutPaymentEnablement) obj).isEnable) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses the same hash values as the other class, so equal flags hash alike across both
            // classes while equals still keeps them apart.
            return this.isEnable ? 1231 : 1237;
        }

        @Override
        public final String toString() {
            // The printed label WithOutPayment differs in letter case from the class name.
            return StringBuilderHelper.appendWithSuffix(new StringBuilder("WithOutPayment(isEnable="), this.isEnable, ")");
        }
    }

    /**
     * Each implementation returns the flag given to its constructor.
     */
    boolean isEnable();
}
