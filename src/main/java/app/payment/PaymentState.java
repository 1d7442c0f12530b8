/*
 * Describes the stages of a payment: Initial is a shared singleton with no data, and Payment
 * carries an order id and two biometric flags, with equality, hashing and printing over all three
 * fields.
 */
package app.payment;

import app.util.StringBuilderHelper;

// 支付状态
public abstract class PaymentState {
    public static final class Initial extends PaymentState {
        /**
         * Initial does not override equals, so it matches only the identical object; compare
         * against INSTANCE.
         */
        public static final PaymentState.Initial INSTANCE = new PaymentState.Initial();
    }

    public static final class Payment extends PaymentState {
        public final String orderId;
        public final boolean isBiometricSupported;
        public final boolean isBiometricAuthenticated;

        public Payment(String orderId, boolean isBiometricSupported, boolean isBiometricAuthenticated) {
            this.orderId = orderId;
            this.isBiometricSupported = isBiometricSupported;
            this.isBiometricAuthenticated = isBiometricAuthenticated;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PaymentState.Payment)) {
                return false;
            }
            PaymentState.Payment other = (PaymentState.Payment) o;
            String otherOrderId = other.orderId;
            if (!sf.l_2.a(orderId, otherOrderId)) {
                return false;
            }
            if (isBiometricSupported != other.isBiometricSupported) {
                return false;
            }
            return isBiometricAuthenticated == other.isBiometricAuthenticated;
        }

        @Override
        public final int hashCode() {
            // Folds the fields with multiplier 31 and Boolean's standard hashes, 1231 for true and
            // 1237 for false; an order-id hash of 1 with flags true, false gives (31+1231)*31+1237
            // = 40359. A null orderId throws NullPointerException here.
            return (orderId.hashCode() * 31 + (isBiometricSupported ? 1231 : 1237)) * 31 + (isBiometricAuthenticated ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            // Builds text such as Payment(orderId=A1, isBiometricSupported=true, then hands it,
            // the last flag and ")" to StringBuilderHelper.appendAndBuild, whose return value is
            // the result.
            return StringBuilderHelper.appendAndBuild(new StringBuilder("Payment(orderId=").append(orderId).append(", isBiometricSupported=").append(isBiometricSupported)
                    .append(", isBiometricAuthenticated="), isBiometricAuthenticated, ")");
        }
    }
}
