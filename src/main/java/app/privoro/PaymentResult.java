/*
 * Declares an abstract view-model base whose nested PaymentSuccess interface has one value
 * implementation, SuccessPaymentBy, carrying a single isByPoint flag that drives its equality,
 * hash and text form.
 */
package app.privoro;

import E5.StringBuilderHelper;

import app.viewmodel3.BaseKmmViewModel;

import u8.BridgeInput;

public abstract class PaymentResult extends BaseKmmViewModel {

    public interface PaymentSuccess extends BridgeInput {

        public final class SuccessPaymentBy implements PaymentSuccess {
            public final boolean isByPoint;

            public SuccessPaymentBy(boolean isByPoint) {
                this.isByPoint = isByPoint;
            }

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof SuccessPaymentBy) && this.isByPoint == ((SuccessPaymentBy) other).isByPoint;
            }

            public final int hashCode() {
                // Uses the same 1231 and 1237 values as Boolean.hashCode, so true and false hash
                // apart and equal objects hash alike.
                return this.isByPoint ? 1231 : 1237;
            }

            public final String toString() {
                return StringBuilderHelper.appendField(new StringBuilder("SuccessPaymentBy(isByPoint="), this.isByPoint, ")");
            }
        }
    }
}
