/*
 * Re-enters BasePaymentLogic.updateSelectedCard with 0 and this object, after A stores its
 * argument in result and sets label's sign bit.
 */
package app.payment;

import app.soldato.WalletCard;

@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.payment.BasePaymentLogic", f = "BasePaymentLogic.kt", l = {56, 57, 58}, m = "updateSelectedCard")
public final class UpdateSelectedCardContinuation extends if_.c_2 {
    public int label;
    // savedInt and card are open to updateSelectedCard through this object; A writes neither.
    public int savedInt;
    public WalletCard card;
    public Object result;
    public final BasePaymentLogic logic;

    public UpdateSelectedCardContinuation(BasePaymentLogic logic, if_.c_2 completion) {
        super(completion);
        this.logic = logic;
    }

    @Override
    public final Object A(Object result) {
        this.result = result;
        label |= 0x80000000;
        return logic.updateSelectedCard(0, this);
    }
}
