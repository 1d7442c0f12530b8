/*
 * A value holding whether biometric authentication is enabled. equals compares only isEnabled, and
 * hashCode returns 1231 for true or 1237 for false.
 */
package app.fenlatro;

import org.jetbrains.annotations.NotNull;

/**
 * Immutable: isEnabled is final, so toggling the setting means building a new model, which then
 * compares unequal to the old one.
 */
public final class SettingBiometricAuthenticationModel {
    public final boolean isEnabled;

    public SettingBiometricAuthenticationModel(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingBiometricAuthenticationModel)) {
            return false;
        }
        return this.isEnabled == ((SettingBiometricAuthenticationModel) other).isEnabled;
    }

    public int hashCode() {
        return this.isEnabled ? 1231 : 1237;
    }

    @NotNull
    public String toString() {
        return "SettingBiometricAuthenticationModel(isEnabled=" + this.isEnabled + ")";
    }
}
