/*
 * Re-enters ConfirmPaymentLogic.processPaymentAfterInput through A, which first stores the
 * incoming value in result and sets label's sign bit.
 */
package app.payment;

@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.payment.ConfirmPaymentLogic", f = "ConfirmPaymentLogic.kt", l = 84, m = "processPaymentAfterInput")
public final class ProcessPaymentAfterInputContinuation extends if_.c_2 {
    public Object result;
    public int label;
    public final ConfirmPaymentLogic logic;

    public ProcessPaymentAfterInputContinuation(ConfirmPaymentLogic logic, if_.c_2 completion) {
        super(completion);
        this.logic = logic;
    }

    @Override
    public final Object A(Object result) {
        this.result = result;
        label |= 0x80000000;
        // Both leading arguments are null, so the call relies on this object alone.
        return logic.processPaymentAfterInput(null, null, this);
    }
}
