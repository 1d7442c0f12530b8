/*
 * Bundles two flags, isBiometricSupported and isBiometricAuthenticated, into one immutable
 * BridgeInput. Equality needs both flags to match, and hashCode folds them together in field order
 * so that it agrees with equals.
 */
package app.payment.pinsetup;

import app.bridge.BridgeInput;

public final class BiometricStatus implements BridgeInput {
    public final boolean isBiometricSupported;
    public final boolean isBiometricAuthenticated;

    public BiometricStatus(boolean isBiometricSupported, boolean isBiometricAuthenticated) {
        this.isBiometricSupported = isBiometricSupported;
        this.isBiometricAuthenticated = isBiometricAuthenticated;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BiometricStatus)) {
            return false;
        } else {
            BiometricStatus other = (BiometricStatus)o;
            boolean supported = this.isBiometricSupported;
            boolean otherSupported = other.isBiometricSupported;
            // The supported flag is checked first and returns false on a mismatch before the
            // authenticated flag is read.
            if (supported != otherSupported) {
                return false;
            } else if (this.isBiometricAuthenticated != other.isBiometricAuthenticated) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Applies Boolean.hashCode's 1231/1237 to each flag and combines them as first * 31 +
        // second. Supported true with authenticated false gives 1231 * 31 + 1237 = 39398. The
        // reverse gives 1237 * 31 + 1231 = 39578, so the order of the fields changes the hash.
        int supportedCode = this.isBiometricSupported ? 1231 : 1237;
        return (supportedCode * 31 + (this.isBiometricAuthenticated ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Fetch(isBiometricSupported=");
        sb.append(this.isBiometricSupported);
        sb.append(", isBiometricAuthenticated=");
        sb.append(this.isBiometricAuthenticated);
        sb.append(")");
        return sb.toString();
    }
}
