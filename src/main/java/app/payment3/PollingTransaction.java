/*
 * Wraps a PaymentParams value as a BridgeInput, with equality and hashing deferred to that value.
 */
package app.payment3;

import app.payment.PaymentParams;
import bridge.BridgeInput;
import sf.Intrinsics;

public final class PollingTransaction implements BridgeInput {

    public final PaymentParams type;

    public PollingTransaction(PaymentParams type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PollingTransaction)) {
            return false;
        }
        return Intrinsics.a(this.type, ((PollingTransaction) other).type);
    }

    @Override
    public final int hashCode() {
        // Returns the PaymentParams hash unchanged, so hashing follows whatever PaymentParams
        // defines.
        return this.type.hashCode();
    }

    public final String toString() {
        return "PollingTransaction(type=" + this.type + ")";
    }
}
