/*
 * An input carrying the payment method to switch to. Equality uses == on the method, so only the
 * identical PaymentMode object matches.
 */
package app.fenlatro;

import app.bridge.BridgeInput;
import app.payment.model.PaymentMode;
import org.jetbrains.annotations.NotNull;

public final class SwitchPaymentPreference implements BridgeInput {
    public final PaymentMode method;

    public SwitchPaymentPreference(PaymentMode method) {
        this.method = method;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwitchPaymentPreference)) {
            return false;
        }
        return this.method == ((SwitchPaymentPreference) other).method;
    }

    public int hashCode() {
        // A null method makes hashCode throw NullPointerException, unlike
        // PaymentPreferenceState.PaymentPreference, which hashes null to 0. Callers must pass a
        // non-null method.
        return this.method.hashCode();
    }

    @NotNull
    public String toString() {
        return "SwitchPaymentPreference(method=" + this.method + ")";
    }
}
