/*
 * Continuation that calls PaymentHandler.processPointOnlyPayment again on resume, with zero and
 * null arguments and itself, so the handler can read its saved state.
 */
package app.payment;

import coroutines.internal.ContinuationImpl;
import coroutines.internal.DebugMetadata;

@DebugMetadata(
        c = "com.dalnenia.shkmalls.share.logic.payment.ReviseRewardRedeemPaymentImp",
        f = "ReviseRewardRedeemPaymentImp.kt",
        l = 246,
        m = "processPointOnlyPayment"
)
public final class ProcessPointOnlyPaymentContinuation extends ContinuationImpl {
    public String orderId;
    public Object result;
    public int label;
    public final PaymentHandler owner;

    public ProcessPointOnlyPaymentContinuation(PaymentHandler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells processPointOnlyPayment that this call is a resumption, not a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processPointOnlyPayment(0, null, 0, null, 0, null, this);
    }
}
