/*
 * Bridge input to switch payment method, fixed to PaymentMode.PaymentPin: it stores nothing, so
 * every instance equals every other, hashes as PaymentPin does and prints that mode.
 */
package app.payment3;

import app.bridge.BridgeInput;

import app.payment.model.PaymentMode;

public final class SwitchMethod implements BridgeInput {
    public SwitchMethod() {
        PaymentMode paymentMode = PaymentMode.PaymentPin;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SwitchMethod) && PaymentMode.PaymentPin == PaymentMode.PaymentPin;
    }

    @Override
    public final int hashCode() {
        return PaymentMode.PaymentPin.hashCode();
    }

    @Override
    public final String toString() {
        return "SwitchMethod(method=" + PaymentMode.PaymentPin + ")";
    }
}
