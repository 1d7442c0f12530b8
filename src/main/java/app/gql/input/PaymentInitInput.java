/*
 * Carries a PIN and a referenced order id, with value equality over both strings.
 */
package app.gql.input;

import java.util.Objects;

public final class PaymentInitInput {
    public final String pin;
    public final String refOrderId;

    public PaymentInitInput(String pin, String refOrderId) {
        this.pin = pin;
        this.refOrderId = refOrderId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentInitInput)) {
            return false;
        }
        PaymentInitInput paymentInitInput = (PaymentInitInput) obj;
        // Both pin and refOrderId must match; Objects.equals lets matching nulls pass.
        return Objects.equals(this.pin, paymentInitInput.pin) && Objects.equals(this.refOrderId, paymentInitInput.refOrderId);
    }

    @Override
    public int hashCode() {
        // The hash is pin.hashCode()*31 + refOrderId.hashCode(); a null field throws
        // NullPointerException.
        return (this.pin.hashCode() * 31) + this.refOrderId.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder().append("GqlPaymentInitInput(pin=").append(this.pin).append(", refOrderId=").append(this.refOrderId).append(')').toString();
    }
}
