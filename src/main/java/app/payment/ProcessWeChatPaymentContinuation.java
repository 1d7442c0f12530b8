/*
 * Continuation that calls PaymentHandler.processWeChatPayment again on resume, with two null
 * arguments and itself, from which the handler reads result and label.
 */
package app.payment;

import coroutines.internal.ContinuationImpl;
import coroutines.internal.DebugMetadata;

@DebugMetadata(
        c = "com.dalnenia.shkmalls.share.logic.payment.ReviseRewardRedeemPaymentImp",
        f = "ReviseRewardRedeemPaymentImp.kt",
        l = 150,
        m = "processWeChatPayment"
)
public final class ProcessWeChatPaymentContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentHandler owner;

    public ProcessWeChatPaymentContinuation(PaymentHandler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells processWeChatPayment that this call is a resumption, not a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processWeChatPayment(null, null, this);
    }
}
