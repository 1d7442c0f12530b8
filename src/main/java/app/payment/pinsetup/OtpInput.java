/*
 * Carries one String, numberValue, as an immutable BridgeInput, and equality and hashing both
 * depend on that string alone.
 */
package app.payment.pinsetup;

import app.bridge.BridgeInput;
import sf.l_2;

public final class OtpInput implements BridgeInput {
    public final String numberValue;

    public OtpInput(String numberValue) {
        l_2.f(numberValue, "numberValue");
        this.numberValue = numberValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof OtpInput)) {
            return false;
        } else {
            OtpInput other = (OtpInput)o;

            // Matches on l_2.a over numberValue and no other state.
            if (!l_2.a(this.numberValue, other.numberValue)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Delegates to String.hashCode, consistent with equals comparing numberValue alone. For
        // "12" the hash is 49 * 31 + 50 = 1569.
        return this.numberValue.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces text of the form OTPInput(numberValue=<value>). For example, "1234" prints as
        // OTPInput(numberValue=1234).
        sb.append("OTPInput(numberValue=");
        sb.append(this.numberValue);
        sb.append(")");
        return sb.toString();
    }
}
