/*
 * An input carrying two biometric flags, device support and current authentication. equals
 * compares both flags, and hashCode mixes them so that the two orders of true and false hash
 * differently.
 */
package app.fenlatro;

import app.bridge.BridgeInput;
import org.jetbrains.annotations.NotNull;

public final class FetchBiometricState implements BridgeInput {
    public final boolean isBiometricAuthenticated;
    public final boolean isBiometricSupported;

    /**
     * Support comes first, then authentication. Swapping two boolean arguments still compiles and
     * gives no warning.
     */
    public FetchBiometricState(boolean isBiometricSupported, boolean isBiometricAuthenticated) {
        this.isBiometricSupported = isBiometricSupported;
        this.isBiometricAuthenticated = isBiometricAuthenticated;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FetchBiometricState)) {
            return false;
        }
        FetchBiometricState fetchBiometricState = (FetchBiometricState) other;
        return this.isBiometricSupported == fetchBiometricState.isBiometricSupported && this.isBiometricAuthenticated == fetchBiometricState.isBiometricAuthenticated;
    }

    public int hashCode() {
        // The result is 31 * hash(supported) + hash(authenticated). For supported=true and
        // authenticated=false: 1231 * 31 = 38161, plus 1237 gives 39398.
        int i = (this.isBiometricSupported ? 1231 : 1237) * 31;
        return (this.isBiometricAuthenticated ? 1231 : 1237) + i;
    }

    @NotNull
    public String toString() {
        return "Fetch(isBiometricSupported=" + this.isBiometricSupported + ", isBiometricAuthenticated=" + this.isBiometricAuthenticated + ")";
    }
}
