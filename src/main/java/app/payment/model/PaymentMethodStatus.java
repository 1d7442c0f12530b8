/*
 * Status of a payment method. Active wraps the PaymentMode in use, while Inactive and Unknown are
 * singletons with no data. Only Active defines value equality. The two singletons keep identity
 * equality, so they should be compared through their INSTANCE fields.
 */
package app.payment.model;

import intrinsics.Intrinsics;

public abstract class PaymentMethodStatus {

    public static final class Active extends PaymentMethodStatus {
        public final PaymentMode method;

        public Active(PaymentMode paymentMode) {
            // A null mode is rejected, so hashCode can call it directly.
            Intrinsics.checkNotNullParameter(paymentMode, "method");
            this.method = paymentMode;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Active)) {
                return false;
            }
            // Modes are compared with !=, so only the identical mode object matches.
            if (this.method != ((Active) obj).method) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.method.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Active(method=");
            sb.append(this.method);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class Inactive extends PaymentMethodStatus {
        public static final Inactive INSTANCE = new Inactive();
    }

    public static final class Unknown extends PaymentMethodStatus {
        public static final Unknown INSTANCE = new Unknown();
    }
}
