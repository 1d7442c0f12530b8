/*
 * Re-enters PaymentPinLogic.setupVerifyType with null as its first argument and this object as the
 * second, after A records the value it got and flags label.
 */
package app.payment;

@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.payment.PaymentPinLogic", f = "PaymentPinLogic.kt", l = {115, 118, 119, 120,
        126, 137}, m = "setupVerifyType")
public final class SetupVerifyTypeContinuation extends if_.c_2 {
    public int label;
    // state and savedInt are open to setupVerifyType through this object; A itself writes only
    // result and label.
    public PaymentState state;
    public int savedInt;
    public Object result;
    public final PaymentPinLogic logic;

    public SetupVerifyTypeContinuation(PaymentPinLogic logic, if_.c_2 completion) {
        super(completion);
        this.logic = logic;
    }

    @Override
    public final Object A(Object result) {
        this.result = result;
        label |= 0x80000000;
        return logic.setupVerifyType(null, this);
    }
}
