/*
 * Bridge input carrying a PIN string that may be null; equality, hash and text form use only that
 * field.
 */
package app.payment3;

import app.bridge.BridgeInput;

import kotlin.jvm.internal.Intrinsics;

public final class PinInput implements BridgeInput {
    public final String pin;

    public PinInput(String pin) {
        this.pin = pin;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof PinInput) && Intrinsics.areEqual(this.pin, ((PinInput) other).pin);
    }

    @Override
    public final int hashCode() {
        // The pin is not null-checked, so null is handled here: it hashes to 0 and, through
        // areEqual, equals only another PinInput with a null pin.
        String str = this.pin;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return "PinInput(pin=" + this.pin + ")";
    }
}
