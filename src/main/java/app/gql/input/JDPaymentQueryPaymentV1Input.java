/*
 * Names one order id and gives the holder value equality and hashing on that id alone.
 */
package app.gql.input;

import java.util.Objects;

public final class JDPaymentQueryPaymentV1Input {
    public final String orderId;

    public JDPaymentQueryPaymentV1Input(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JDPaymentQueryPaymentV1Input)) {
            return false;
        }
        // Objects.equals treats two null order ids as equal.
        return Objects.equals(this.orderId, ((JDPaymentQueryPaymentV1Input) obj).orderId);
    }

    @Override
    public int hashCode() {
        // Uses String.hashCode, so equal ids give equal hashes; a null id throws
        // NullPointerException.
        return this.orderId.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder().append("GqlJDPaymentQueryPaymentV1Input(orderId=").append(this.orderId).append(')').toString();
    }
}
