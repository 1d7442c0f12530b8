/*
 * Continuation that calls PaymentHandler.pollingPaymentStatus again on resume, passing 0L and
 * itself so the handler can read result and label.
 */
package app.payment;

import coroutines.internal.ContinuationImpl;
import coroutines.internal.DebugMetadata;

@DebugMetadata(
        c = "com.dalnenia.shkmalls.share.logic.payment.ReviseRewardRedeemPaymentImp",
        f = "ReviseRewardRedeemPaymentImp.kt",
        l = 267,
        m = "pollingPaymentStatus"
)
public final class PollingPaymentStatusContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentHandler owner;

    public PollingPaymentStatusContinuation(PaymentHandler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells pollingPaymentStatus that this call is a resumption that
        // reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.pollingPaymentStatus(0L, this);
    }
}
