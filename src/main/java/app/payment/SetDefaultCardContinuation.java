/*
 * Re-enters BasePaymentLogic.setDefaultCard: A stores the value it receives in result, sets
 * label's top bit and passes this object back.
 */
package app.payment;

import app.soldato.WalletCard;

@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.payment.BasePaymentLogic", f = "BasePaymentLogic.kt", l = {49, 50, 51}, m = "setDefaultCard")
public final class SetDefaultCardContinuation extends if_.c_2 {
    // Public, so setDefaultCard can read or write it through this object; A never touches it.
    public WalletCard card;
    public Object result;
    public int label;
    public final BasePaymentLogic logic;

    public SetDefaultCardContinuation(BasePaymentLogic logic, if_.c_2 completion) {
        super(completion);
        this.logic = logic;
    }

    @Override
    public final Object A(Object result) {
        this.result = result;
        label |= 0x80000000;
        return logic.setDefaultCard(this);
    }
}
