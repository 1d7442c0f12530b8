/*
 * Carries one String, pinValue, as an immutable BridgeInput, with equality, hashing and printing
 * built from that string.
 */
package app.payment.pinsetup;

import app.bridge.BridgeInput;
import sf.l_2;

public final class PinInput implements BridgeInput {
    public final String pinValue;

    public PinInput(String pinValue) {
        l_2.f(pinValue, "pinValue");
        this.pinValue = pinValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PinInput)) {
            return false;
        } else {
            PinInput other = (PinInput)o;
            // Equal exactly when l_2.a accepts the two pinValue strings.
            if (!l_2.a(this.pinValue, other.pinValue)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // String.hashCode of pinValue. Equal inputs share the same string contents and therefore
        // the same hash.
        return this.pinValue.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PinInput(pinValue=");
        sb.append(this.pinValue);
        sb.append(")");
        return sb.toString();
    }
}
