/*
 * An input carrying whether biometric authentication succeeded. Equality and hashing depend only
 * on that flag, and hashCode gives 1231 for true and 1237 for false.
 */
package app.fenlatro;

import app.bridge.BridgeInput;
import org.jetbrains.annotations.NotNull;

public final class FetchBiometricAuthentication implements BridgeInput {
    public final boolean isBiometricAuthenticated;

    public FetchBiometricAuthentication(boolean isBiometricAuthenticated) {
        this.isBiometricAuthenticated = isBiometricAuthenticated;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FetchBiometricAuthentication)) {
            return false;
        }
        return this.isBiometricAuthenticated == ((FetchBiometricAuthentication) other).isBiometricAuthenticated;
    }

    public int hashCode() {
        return this.isBiometricAuthenticated ? 1231 : 1237;
    }

    @NotNull
    public String toString() {
        return "Fetch(isBiometricAuthenticated=" + this.isBiometricAuthenticated + ")";
    }
}
