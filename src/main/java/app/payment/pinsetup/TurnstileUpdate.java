/*
 * Carries one token String as an immutable BridgeInput, compared through l_2.a on token and hashed
 * by String.hashCode.
 */
package app.payment.pinsetup;

import app.bridge.BridgeInput;
import sf.l_2;

public final class TurnstileUpdate implements BridgeInput {
    public final String token;

    public TurnstileUpdate(String token) {
        l_2.f(token, "token");
        this.token = token;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TurnstileUpdate)) {
                return false;
        } else {
            TurnstileUpdate other = (TurnstileUpdate)o;
            if (!l_2.a(this.token, other.token)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the token exactly as String does, consistent with equals comparing token alone.
        // For token "a" the hash is 97.
        int tokenCode = this.token.hashCode();
        return tokenCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is UpdateTurnstile rather than the class name, so log text shows it
        // under that label.
        sb.append("UpdateTurnstile(token=");
        sb.append(this.token);
        sb.append(")");
        return sb.toString();
    }


}
