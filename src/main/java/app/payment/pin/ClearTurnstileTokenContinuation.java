/*
 * Keeps result and label for a resumable call of PaymentPinTurnstileLogic.resetTurnstileToken. On
 * each A call it stores the incoming value, sets the sign bit of label, and calls
 * resetTurnstileToken again with this object through the logic field.
 */
package app.payment.pin;

import if_.c_2;
import if_.e_2;

@e_2(c = "com.dalnenia.shkmalls.share.logic.payment.setup.PaymentPinTurnstileLogic", f = "PaymentPinTurnstileLogic.kt", l = {113, 114}, m = "clearTurnstileToken")
public final class ClearTurnstileTokenContinuation extends c_2 {
    public int label;
    public Object result;
    public final PaymentPinTurnstileLogic logic;

    public ClearTurnstileTokenContinuation(PaymentPinTurnstileLogic paymentPinTurnstileLogic, c_2 continuation) {
        super(continuation);
        this.logic = paymentPinTurnstileLogic;
    }

    @Override
    public final Object A(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.logic.resetTurnstileToken(this);
    }
}
