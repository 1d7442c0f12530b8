/*
 * Abstract payment state with two nested subclasses: Empty, exposed as a shared EMPTY instance
 * with no data, and Payment, which carries an orderId.
 */
package payment;

import K.u_2;

import sf.l_2;

public abstract class PaymentState {

    /**
     * Empty does not override equals, so comparisons use identity and EMPTY matches only itself.
     */
    public static final class Empty extends PaymentState {
        public static final Empty EMPTY = new Empty();
    }

    public static final class Payment extends PaymentState {
        public final String orderId;

        public Payment(String str) {
            this.orderId = str;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Payment)) {
                return false;
            }
            return l_2.a(this.orderId, ((Payment) obj).orderId);
        }

        public final int hashCode() {
            // A null orderId makes this call throw, because the constructor stores the id without
            // checks.
            return this.orderId.hashCode();
        }

        public final String toString() {
            return u_2.g(new StringBuilder("Payment(orderId="), this.orderId, ")");
        }
    }
}
