/*
 * Re-enters BasePaymentLogic.updateSelectWeChatPay: A saves the value it receives in result, flags
 * label's top bit and hands this object back.
 */
package app.payment;

@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.payment.BasePaymentLogic", f = "BasePaymentLogic.kt", l = {64, 65}, m = "updateSelectWeChatPay")
public final class UpdateSelectWeChatPayContinuation extends if_.c_2 {
    public Object result;
    public int label;
    // Set in the constructor and never changed, so all resumptions reach the same
    // BasePaymentLogic.
    public final BasePaymentLogic logic;

    public UpdateSelectWeChatPayContinuation(BasePaymentLogic logic, if_.c_2 completion) {
        super(completion);
        this.logic = logic;
    }

    @Override
    public final Object A(Object result) {
        this.result = result;
        label |= 0x80000000;
        return logic.updateSelectWeChatPay(this);
    }
}
