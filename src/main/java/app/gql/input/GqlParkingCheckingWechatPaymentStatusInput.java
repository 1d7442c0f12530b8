/*
 * Immutable holder of one orderId string for a payment status check; the id goes through l_2.f and
 * then drives equality, hashing and toString.
 */
package app.gql.input;

import K.u_2;

import sf.l_2;

public final class GqlParkingCheckingWechatPaymentStatusInput {
    public final String orderId;

    public GqlParkingCheckingWechatPaymentStatusInput(String str) {
        l_2.f(str, "orderId");
        this.orderId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GqlParkingCheckingWechatPaymentStatusInput)) {
            return false;
        }
        return l_2.a(this.orderId, ((GqlParkingCheckingWechatPaymentStatusInput) obj).orderId);
    }

    public final int hashCode() {
        // Two inputs with the same orderId text hash alike and compare equal.
        return this.orderId.hashCode();
    }

    public final String toString() {
        return u_2.g(new StringBuilder("GqlParkingCheckingWechatPaymentStatusInput(orderId="), this.orderId, ")");
    }
}
