/*
 * An input carrying one flag, hasValue. Two instances are equal exactly when their flags match,
 * and hashCode follows Boolean.hashCode: 1231 for true, 1237 for false.
 */
package app.fenlatro;

import app.bridge.BridgeInput;
import org.jetbrains.annotations.NotNull;

/**
 * This is a separate type from PaymentPinViewModel.Intent2.ClickPaymentPin and
 * PaymentPreferenceState.PaymentPin, so an instance never equals one of those, even with the same
 * hasValue.
 */
public final class ClickPaymentPin implements BridgeInput {
    public final boolean hasValue;

    public ClickPaymentPin(boolean hasValue) {
        this.hasValue = hasValue;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClickPaymentPin)) {
            return false;
        }
        return this.hasValue == ((ClickPaymentPin) other).hasValue;
    }

    public int hashCode() {
        return this.hasValue ? 1231 : 1237;
    }

    @NotNull
    public String toString() {
        return "ClickPaymentPin(hasValue=" + this.hasValue + ")";
    }
}
