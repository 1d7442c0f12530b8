/*
 * Abstract base for a parking payment view model: subclasses provide the payment status flow, and
 * the nested PaymentResult types name the possible outcomes, a start marker, a success with an int
 * grace period, or a WeChat payment holding a non-null response. Construction hands
 * PaymentEvent.Retry.INSTANCE to createInput, so every subclass instance has passed that input
 * before its own constructor body runs.
 */
package app.payment3;

import Gf.g0_2;

import app.parking3.StartWeChatPaymentResponse;

import kotlin.jvm.internal.Intrinsics;

public abstract class ParkingPaymentViewModelBase extends BasePaymentViewModel {

    public abstract g0_2 getPaymentStatusFlow();

    public interface PaymentResult extends PaymentSelection {

        /**
         * Stateless start marker with a shared INSTANCE, compared by identity.
         */
        public static final class PaymentResultStart implements PaymentResult {
            public static final PaymentResultStart INSTANCE = new PaymentResultStart();
        }

        public static final class PaymentSuccess implements PaymentResult {
            /**
             * No range check: any int is kept, and hashCode returns it as is, so
             * PaymentSuccess(30) hashes to 30 and equals any other PaymentSuccess(30).
             */
            public final int gracePeriodTime;

            public PaymentSuccess(int gracePeriodTime) {
                this.gracePeriodTime = gracePeriodTime;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof PaymentSuccess) && this.gracePeriodTime == ((PaymentSuccess) other).gracePeriodTime;
            }

            @Override
            public final int hashCode() {
                return this.gracePeriodTime;
            }

            @Override
            public final String toString() {
                return "PaymentSuccess(gracePeriodTime=" + this.gracePeriodTime + ")";
            }
        }

        public static final class WeChatPayment implements PaymentResult {
            public final StartWeChatPaymentResponse startWeChatPaymentResponse;

            public WeChatPayment(StartWeChatPaymentResponse startWeChatPaymentResponse) {
                // A null response throws, so hashCode can use the response's own hash without a
                // null check.
                Intrinsics.checkNotNullParameter(startWeChatPaymentResponse, "startWeChatPaymentResponse");
                this.startWeChatPaymentResponse = startWeChatPaymentResponse;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof WeChatPayment) && Intrinsics.areEqual(this.startWeChatPaymentResponse, ((WeChatPayment) other).startWeChatPaymentResponse);
            }

            @Override
            public final int hashCode() {
                return this.startWeChatPaymentResponse.hashCode();
            }

            @Override
            public final String toString() {
                return "WeChatPayment(startWeChatPaymentResponse=" + this.startWeChatPaymentResponse + ")";
            }
        }
    }

    /**
     * Runs before any subclass field initializer, so at this point subclass fields still hold
     * their default values.
     */
    public ParkingPaymentViewModelBase() {
        createInput(PaymentEvent.Retry.INSTANCE);
    }
}
