/*
 * A two-state status: Enabled, which carries an isActive flag compared by value, or the Disabled
 * singleton, which is compared by identity.
 */
package app.fenlatro;

import org.jetbrains.annotations.NotNull;

public abstract class PaymentPreferenceStatus {

    public static final class Enabled extends PaymentPreferenceStatus {
        public final boolean isActive;

        public Enabled(boolean isActive) {
            this.isActive = isActive;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Enabled)) {
                return false;
            }
            return this.isActive == ((Enabled) other).isActive;
        }

        public int hashCode() {
            // Enabled(true) hashes to 1231 and Enabled(false) to 1237, matching Boolean.hashCode.
            return this.isActive ? 1231 : 1237;
        }

        @NotNull
        public String toString() {
            return "Enabled(isActive=" + this.isActive + ")";
        }
    }

    /**
     * Disabled has no equals override, so only Disabled.INSTANCE matches itself. A newly
     * constructed Disabled would not equal it.
     */
    public static final class Disabled extends PaymentPreferenceStatus {

        @NotNull
        public static final PaymentPreferenceStatus.Disabled INSTANCE = new PaymentPreferenceStatus.Disabled();
    }
}
