/*
 * Continuation that calls PaymentHandler.afterPaymentSuccess again when the suspended call
 * resumes, passing itself so the handler can read result and label.
 */
package app.payment;

import coroutines.internal.ContinuationImpl;
import coroutines.internal.DebugMetadata;

@DebugMetadata(
        c = "com.dalnenia.shkmalls.share.logic.payment.ReviseRewardRedeemPaymentImp",
        f = "ReviseRewardRedeemPaymentImp.kt",
        l = 284,
        m = "afterPaymentSuccess"
)
public final class AfterPaymentSuccessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentHandler owner;

    public AfterPaymentSuccessContinuation(PaymentHandler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells afterPaymentSuccess that this call is a resumption that
        // reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.afterPaymentSuccess(this);
    }
}
