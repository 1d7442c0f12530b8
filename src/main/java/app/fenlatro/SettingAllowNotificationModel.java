/*
 * A value holding whether notifications are allowed. Two models are equal when isAllow matches,
 * and they hash to 1231 for true or 1237 for false.
 */
package app.fenlatro;

import org.jetbrains.annotations.NotNull;

/**
 * Immutable: the single flag is final and set once in the constructor, so a change needs a new
 * instance.
 */
public final class SettingAllowNotificationModel {
    public final boolean isAllow;

    public SettingAllowNotificationModel(boolean isAllow) {
        this.isAllow = isAllow;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingAllowNotificationModel)) {
            return false;
        }
        return this.isAllow == ((SettingAllowNotificationModel) other).isAllow;
    }

    public int hashCode() {
        return this.isAllow ? 1231 : 1237;
    }

    @NotNull
    public String toString() {
        return "SettingAllowNotificationModel(isAllow=" + this.isAllow + ")";
    }
}
