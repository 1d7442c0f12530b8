/*
 * Carries one cipher text string and compares and hashes instances by that string.
 */
package app.gql.input;

import java.util.Objects;

public final class SsoGainSessionWithCipherTextInput {
    public final String cipherText;

    public SsoGainSessionWithCipherTextInput(String cipherText) {
        this.cipherText = cipherText;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SsoGainSessionWithCipherTextInput)) {
            return false;
        }
        // Strings are compared by content, and two null cipher texts compare equal through
        // Objects.equals.
        return Objects.equals(this.cipherText, ((SsoGainSessionWithCipherTextInput) obj).cipherText);
    }

    @Override
    public int hashCode() {
        // A null cipherText makes this throw NullPointerException.
        return this.cipherText.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder().append("GqlSsoGainSessionWithCipherTextInput(cipherText=").append(this.cipherText).append(')').toString();
    }
}
