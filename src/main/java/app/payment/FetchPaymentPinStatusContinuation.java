/*
 * Re-enters PaymentPinLogic.fetchPaymentPinStatus through A, which saves the value it is given in
 * result and flags label before the call.
 */
package app.payment;

@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.payment.PaymentPinLogic", f = "PaymentPinLogic.kt", l = {150, 162}, m = "fetchPaymentPinStatus")
public final class FetchPaymentPinStatusContinuation extends if_.c_2 {
    public Object result;
    public int label;
    // Fixed at construction, so every resumption of this object goes to the same PaymentPinLogic
    // instance.
    public final PaymentPinLogic logic;

    public FetchPaymentPinStatusContinuation(PaymentPinLogic logic, if_.c_2 completion) {
        super(completion);
        this.logic = logic;
    }

    @Override
    public final Object A(Object result) {
        this.result = result;
        label |= 0x80000000;
        return logic.fetchPaymentPinStatus(this);
    }
}
