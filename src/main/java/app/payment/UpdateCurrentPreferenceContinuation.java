/*
 * Re-enters PaymentPinLogic.updateCurrentPreference: A keeps the value it receives in result and
 * sets label's sign bit first.
 */
package app.payment;

@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.payment.PaymentPinLogic", f = "PaymentPinLogic.kt", l = {145, 146}, m = "updateCurrentPreference")
public final class UpdateCurrentPreferenceContinuation extends if_.c_2 {
    public Object result;
    public int label;
    public final PaymentPinLogic logic;

    public UpdateCurrentPreferenceContinuation(PaymentPinLogic logic, if_.c_2 completion) {
        super(completion);
        this.logic = logic;
    }

    @Override
    public final Object A(Object result) {
        this.result = result;
        label |= 0x80000000;
        // Only this object goes in with content, because the first argument is null.
        return logic.updateCurrentPreference(null, this);
    }
}
