/*
 * Defines a concrete bridge view model whose second type argument is PaymentAction, along with the
 * two action kinds it carries: starting a payment with a PaymentRequest, and reporting a
 * ResultStatus. Both are value types whose equality, hash and text come from their single field.
 * The view model itself declares no members beyond these nested types.
 */
package app.payment3;

import app.payment.PaymentRequest;
import app.payment.ResultStatus;
import app.viewmodel3.BaseKMMBridgeViewModel;
import bridge.BridgeRequest;
import sf.Intrinsics;

public class PaymentActionViewModel extends BaseKMMBridgeViewModel<Object, PaymentActionViewModel.PaymentAction> {

    public interface PaymentAction extends BridgeRequest {

        public static final class InitiatePayment implements PaymentAction {
            public final PaymentRequest type;

            public InitiatePayment(PaymentRequest type) {
                // The request must be non-null; it goes with its name to Intrinsics.f before being
                // stored.
                Intrinsics.f(type, "type");
                this.type = type;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof InitiatePayment) && Intrinsics.a(this.type, ((InitiatePayment) obj).type);
            }

            public final int hashCode() {
                return this.type.hashCode();
            }

            public final String toString() {
                return "InitiatePayment(type=" + this.type + ")";
            }
        }

        /**
         * Shares its simple name with app.payment.model.PaymentResult, which CardPaymentViewModel
         * imports. Inside this file the name means this nested action, which holds only a
         * ResultStatus.
         */
        public static final class PaymentResult implements PaymentAction {
            public final ResultStatus status;

            public PaymentResult(ResultStatus status) {
                Intrinsics.f(status, "status");
                this.status = status;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof PaymentResult) && Intrinsics.a(this.status, ((PaymentResult) obj).status);
            }

            public final int hashCode() {
                return this.status.hashCode();
            }

            public final String toString() {
                return "PaymentResult(status=" + this.status + ")";
            }
        }
    }
}
