/*
 * Re-enters ConfirmPaymentLogic.processPaymentAfterVerified once A has stored the incoming value
 * in result and flagged label with its top bit.
 */
package app.payment;

@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.payment.ConfirmPaymentLogic", f = "ConfirmPaymentLogic.kt", l = 96, m = "processPaymentAfterVerified")
public final class ProcessPaymentAfterVerifiedContinuation extends if_.c_2 {
    public Object result;
    public int label;
    public final ConfirmPaymentLogic logic;

    public ProcessPaymentAfterVerifiedContinuation(ConfirmPaymentLogic logic, if_.c_2 completion) {
        super(completion);
        this.logic = logic;
    }

    @Override
    public final Object A(Object result) {
        this.result = result;
        label |= 0x80000000;
        // The first argument is null, so anything the method needs on re-entry must come from this
        // object.
        return logic.processPaymentAfterVerified(null, this);
    }
}
