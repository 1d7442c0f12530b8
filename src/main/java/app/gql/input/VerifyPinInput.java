/*
 * Carries one PIN string, with value equality and hashing on that string.
 */
package app.gql.input;

import java.util.Objects;

public final class VerifyPinInput {
    public final String pin;

    public VerifyPinInput(String pin) {
        this.pin = pin;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyPinInput)) {
            return false;
        }
        // Objects.equals lets two null PINs match.
        return Objects.equals(this.pin, ((VerifyPinInput) obj).pin);
    }

    @Override
    public int hashCode() {
        // Hashes the PIN with String.hashCode; a null pin throws NullPointerException.
        return this.pin.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder().append("GqlVerifyPinInput(pin=").append(this.pin).append(')').toString();
    }
}
