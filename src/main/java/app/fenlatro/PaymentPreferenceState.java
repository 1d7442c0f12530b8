/*
 * Models the rows of a payment preference list as subtypes nested in an abstract base: a payment
 * method choice, a PIN flag and a biometric status. Each subtype compares only by its own single
 * field. None equals an instance of another subtype, even when the values look alike.
 * PaymentPinViewModel.getPaymentPins streams lists of these.
 */
package app.fenlatro;

import app.payment.model.PaymentMode;
import org.jetbrains.annotations.NotNull;
import sf.l_2;

public abstract class PaymentPreferenceState {

    /**
     * Holds a payment method, which may be null. Equality uses == on the method, so two null
     * methods compare equal.
     */
    public static final class PaymentPreference extends PaymentPreferenceState {
        public final PaymentMode method;

        public PaymentPreference(PaymentMode method) {
            this.method = method;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaymentPreference)) {
                return false;
            }
            return this.method == ((PaymentPreference) other).method;
        }

        public int hashCode() {
            PaymentMode paymentMode = this.method;
            // A null method hashes to 0, which keeps hashCode consistent with equals when both
            // methods are null.
            if (paymentMode == null) {
                return 0;
            }
            return paymentMode.hashCode();
        }

        @NotNull
        public String toString() {
            return "PaymentPreference(method=" + this.method + ")";
        }
    }

    /**
     * Carries a PIN flag. equals and hashCode use only hasValue, with the 1231/1237 hashes.
     */
    public static final class PaymentPin extends PaymentPreferenceState {
        public final boolean hasValue;

        public PaymentPin(boolean hasValue) {
            this.hasValue = hasValue;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaymentPin)) {
                return false;
            }
            return this.hasValue == ((PaymentPin) other).hasValue;
        }

        public int hashCode() {
            return this.hasValue ? 1231 : 1237;
        }

        @NotNull
        public String toString() {
            return "PaymentPin(hasValue=" + this.hasValue + ")";
        }
    }

    /**
     * Wraps a PaymentPreferenceStatus, compared through l_2.a. An Enabled status compares by its
     * isActive flag, while Disabled has no equals override and matches only its shared INSTANCE.
     */
    public static final class Biometric extends PaymentPreferenceState {
        @NotNull
        public final PaymentPreferenceStatus status;

        public Biometric(@NotNull PaymentPreferenceStatus status) {
            l_2.f(status, "status");
            this.status = status;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Biometric)) {
                return false;
            }
            return l_2.a(this.status, ((Biometric) other).status);
        }

        public int hashCode() {
            // The hash is the status hash, so Biometric(new Enabled(true)) hashes to 1231 and
            // Biometric(new Enabled(false)) to 1237.
            return this.status.hashCode();
        }

        @NotNull
        public String toString() {
            return "Biometric(status=" + this.status + ")";
        }
    }
}
