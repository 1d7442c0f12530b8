/*
 * Abstract view model for payment PIN settings. Subclasses expose getPaymentPins, a stream of
 * PaymentPreferenceState lists, and handle Intent2 values, which are fixed as the second type
 * argument of BaseKMMBridgeViewModel. Here Intent2 extends BridgeRequest, not BridgeInput as in
 * the other view models.
 */
package app.fenlatro;

import Gf.s0_2;
import app.bridge.BridgeRequest;
import app.viewmodel3.BaseKMMBridgeViewModel;
import org.jetbrains.annotations.NotNull;

import java.util.List;

public abstract class PaymentPinViewModel extends BaseKMMBridgeViewModel<Object, PaymentPinViewModel.Intent2> {
    @NotNull
    public abstract s0_2<List<PaymentPreferenceState>> getPaymentPins();

    // Abstract Intents
    public interface Intent2 extends BridgeRequest {
        /**
         * A singleton with identity equality, so handlers match it only when the shared INSTANCE
         * is sent.
         */
        final class ClickPaymentPin implements Intent2 {
            @NotNull
            public static final PaymentPinViewModel.Intent2.ClickPaymentPin INSTANCE = new PaymentPinViewModel.Intent2.ClickPaymentPin();
        }
        /**
         * Carries the new PIN flag. equals and hashCode use only hasValue, hashing to 1231 for
         * true and 1237 for false.
         */
        final class SwitchPaymentPin implements Intent2 {
            public final boolean hasValue;

            public SwitchPaymentPin(boolean hasValue) {
                this.hasValue = hasValue;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SwitchPaymentPin)) {
                    return false;
                }
                return this.hasValue == ((SwitchPaymentPin) other).hasValue;
            }

            public int hashCode() {
                return this.hasValue ? 1231 : 1237;
            }

            @NotNull
            public String toString() {
                // Prints "PaymentPin", the same text as PaymentPreferenceState.PaymentPin, so a
                // log line alone cannot tell the two apart.
                return "PaymentPin(hasValue=" + this.hasValue + ")";
            }
        }
    }
}
