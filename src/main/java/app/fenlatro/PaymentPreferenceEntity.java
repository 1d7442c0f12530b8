/*
 * A value pairing a payment method with an on/off flag. Equality needs the same method reference,
 * compared with ==, and the same flag.
 */
package app.fenlatro;

import app.payment.model.PaymentMode;
import org.jetbrains.annotations.NotNull;

public final class PaymentPreferenceEntity {

    public final PaymentMode method;
    public final boolean isEnable;

    public PaymentPreferenceEntity(PaymentMode method, boolean isEnable) {
        this.method = method;
        this.isEnable = isEnable;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentPreferenceEntity)) {
            return false;
        }
        PaymentPreferenceEntity paymentPreferenceEntity = (PaymentPreferenceEntity) other;
        // The method is compared with == rather than equals, so two distinct but equivalent
        // PaymentMode objects count as different.
        if (this.method != paymentPreferenceEntity.method) {
            return false;
        }
        return this.isEnable == paymentPreferenceEntity.isEnable;
    }

    public int hashCode() {
        // The hash is 31 * method.hashCode() plus 1231 when enabled or 1237 when not. The method
        // must be non-null here, or hashCode throws NullPointerException, though equals accepts
        // null methods.
        int result = this.method.hashCode() * 31;
        return result + (this.isEnable ? 1231 : 1237);
    }

    @NotNull
    public String toString() {
        return "PaymentPreferenceEntity(method=" + this.method + ", isEnable=" + this.isEnable + ")";
    }
}
