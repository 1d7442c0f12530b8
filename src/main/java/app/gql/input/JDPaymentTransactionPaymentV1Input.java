/*
 * Holds the values for a payment transaction on an order: an order id, a method, and optional
 * browser, card, device and screen size values wrapped in OptionalInput. The public constructor
 * fixes device to the absent marker and accepts the screen dimensions only as present values,
 * while the no-argument constructor cannot produce an instance. equals, hashCode and toString all
 * cover the same seven fields in declaration order.
 */
package app.gql.input;

import java.util.Objects;
import optional.OptionalInput;

public final class JDPaymentTransactionPaymentV1Input {
    public final OptionalInput<String> browser;
    public final OptionalInput<String> cardId;
    public final OptionalInput<String> device;
    public final MpgsPaymentType method;
    public final String orderId;
    public final OptionalInput<Integer> screenHeight;
    public final OptionalInput<Integer> screenWidth;

    // The device is always left absent.
    public JDPaymentTransactionPaymentV1Input(OptionalInput<String> browser, OptionalInput<String> cardId, MpgsPaymentType method, String orderId, OptionalInput.Present screenHeight, OptionalInput.Present screenWidth) {
        // The raw OptionalInput type lets the single Absent instance be stored in a field typed
        // OptionalInput<String> without a cast.
        OptionalInput absent = OptionalInput.Absent.INSTANCE;
        this.browser = browser;
        this.cardId = cardId;
        this.device = absent;
        this.method = method;
        this.orderId = orderId;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JDPaymentTransactionPaymentV1Input)) {
            return false;
        }
        JDPaymentTransactionPaymentV1Input jDPaymentTransactionPaymentV1Input = (JDPaymentTransactionPaymentV1Input) obj;
        // method is compared by reference with ==, and every other field goes through
        // Objects.equals; the chain stops at the first mismatch.
        return Objects.equals(this.browser, jDPaymentTransactionPaymentV1Input.browser) && Objects.equals(this.cardId, jDPaymentTransactionPaymentV1Input.cardId) && Objects.equals(this.device, jDPaymentTransactionPaymentV1Input.device) && this.method == jDPaymentTransactionPaymentV1Input.method && Objects.equals(this.orderId, jDPaymentTransactionPaymentV1Input.orderId) && Objects.equals(this.screenHeight, jDPaymentTransactionPaymentV1Input.screenHeight) && Objects.equals(this.screenWidth, jDPaymentTransactionPaymentV1Input.screenWidth);
    }

    @Override
    public int hashCode() {
        // Combines the seven field hashes in declaration order as h = h*31 + next, wrapping on int
        // overflow; any null field throws NullPointerException.
        return (((((((((((this.browser.hashCode() * 31) + this.cardId.hashCode()) * 31) + this.device.hashCode()) * 31) + this.method.hashCode()) * 31) + this.orderId.hashCode()) * 31) + this.screenHeight.hashCode()) * 31) + this.screenWidth.hashCode();
    }

    @Override
    public String toString() {
        return "GqlJDPaymentTransactionPaymentV1Input(browser=" + this.browser + ", cardId=" + this.cardId + ", device=" + this.device + ", method=" + this.method + ", orderId=" + this.orderId + ", screenHeight=" + this.screenHeight + ", screenWidth=" + this.screenWidth + ')';
    }

    // Not usable; always throws.
    public JDPaymentTransactionPaymentV1Input() {
        // Throwing null raises a NullPointerException.
        throw null;
    }
}
