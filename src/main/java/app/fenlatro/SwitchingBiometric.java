/*
 * An input carrying one isActive flag for biometrics. Equality and hashing use only that flag:
 * 1231 for true, 1237 for false.
 */
package app.fenlatro;

import app.bridge.BridgeInput;
import org.jetbrains.annotations.NotNull;

/**
 * PaymentPreferenceStatus.Enabled holds the same isActive flag, but the two types never compare
 * equal to each other.
 */
public final class SwitchingBiometric implements BridgeInput {
    public final boolean isActive;

    public SwitchingBiometric(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwitchingBiometric)) {
            return false;
        }
        return this.isActive == ((SwitchingBiometric) other).isActive;
    }

    public int hashCode() {
        return this.isActive ? 1231 : 1237;
    }

    @NotNull
    public String toString() {
        return "SwitchingBiometric(isActive=" + this.isActive + ")";
    }
}
