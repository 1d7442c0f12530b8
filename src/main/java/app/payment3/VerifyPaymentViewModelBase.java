/*
 * Abstract base for a payment verification view model, typed with VerifyAction as its second
 * bridge parameter. Subclasses expose boolean flows for enabled, error and loading, a flow of
 * PaymentMethodStatus and a verify event flow. VerifyAction has two stateless shared instances,
 * retry and start, and a VerifyResult that wraps one attempt state.
 */
package app.payment3;

import Gf.s0_2;
import Gf.t0_2;

import app.bridge.BridgeRequest;

import app.payment.PaymentAttemptState;

import app.payment.model.PaymentMethodStatus;

import app.viewmodel3.BaseKMMBridgeViewModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class VerifyPaymentViewModelBase extends BaseKMMBridgeViewModel<Object, VerifyPaymentViewModelBase.VerifyAction> {
    public abstract s0_2<Boolean> getEnableFlow();

    public abstract s0_2<Boolean> getErrorFlow();

    public abstract s0_2<Boolean> getLoadingFlow();

    public abstract t0_2 getVerifyEventFlow();

    public abstract s0_2<PaymentMethodStatus> getVerifyStatusFlow();

    public interface VerifyAction extends BridgeRequest {

        /**
         * Retry and start have no equals override, so matching relies on their shared INSTANCE.
         */
        public static final class VerifyActionRetry implements VerifyAction {
            public static final VerifyActionRetry INSTANCE = new VerifyActionRetry();
        }

        public static final class VerifyActionStart implements VerifyAction {
            public static final VerifyActionStart INSTANCE = new VerifyActionStart();
        }

        public static final class VerifyResult implements VerifyAction {
            public final PaymentAttemptState status;

            /**
             * The status is not null-checked: a null status hashes to 0 and equals only another
             * VerifyResult whose status is null.
             */
            public VerifyResult(PaymentAttemptState paymentAttemptState) {
                this.status = paymentAttemptState;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof VerifyResult) && Intrinsics.areEqual(this.status, ((VerifyResult) other).status);
            }

            @Override
            public final int hashCode() {
                PaymentAttemptState paymentAttemptState = this.status;
                if (paymentAttemptState == null) {
                    return 0;
                }
                return paymentAttemptState.hashCode();
            }

            @Override
            public final String toString() {
                return "VerifyResult(status=" + this.status + ")";
            }
        }
    }
}
