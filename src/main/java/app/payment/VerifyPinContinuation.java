/*
 * Re-enters PaymentPinLogic.verifyPin: A stores the incoming value in result, sets the top bit of
 * label and passes this object back.
 */
package app.payment;

@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.payment.PaymentPinLogic", f = "PaymentPinLogic.kt", l = {172, 180, 203, 212,
        213, 214, 229}, m = "verifyPin")
public final class VerifyPinContinuation extends if_.c_2 {
    // Open to verifyPin through this object; A itself never writes it.
    public String savedText;
    public Object result;
    public int label;
    public final PaymentPinLogic logic;

    public VerifyPinContinuation(PaymentPinLogic logic, if_.c_2 completion) {
        super(completion);
        this.logic = logic;
    }

    @Override
    public final Object A(Object result) {
        this.result = result;
        label |= 0x80000000;
        return logic.verifyPin(this);
    }
}
