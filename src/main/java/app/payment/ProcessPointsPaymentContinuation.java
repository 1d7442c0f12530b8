/*
 * Continuation that calls PaymentHandler.processPointsPayment again on resume, with zero and null
 * arguments and itself, from which the handler reads result and label.
 */
package app.payment;

import coroutines.internal.ContinuationImpl;
import coroutines.internal.DebugMetadata;

@DebugMetadata(
        c = "com.dalnenia.shkmalls.share.logic.payment.ReviseRewardRedeemPaymentImp",
        f = "ReviseRewardRedeemPaymentImp.kt",
        l = 215,
        m = "processPointsPayment"
)
public final class ProcessPointsPaymentContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentHandler owner;

    public ProcessPointsPaymentContinuation(PaymentHandler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells processPointsPayment that this call is a resumption, not a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processPointsPayment(0, null, 0, null, 0, this);
    }
}
