/*
 * Keeps result and label for a resumable call of PaymentPinSetupLogic.clearInputs. A stores the
 * value it is resumed with, sets the sign bit of label, and passes this same object back to
 * clearInputs.
 */
package app.payment.pin;

import if_.c_2;
import if_.e_2;

@e_2(c = "com.dalnenia.shkmalls.share.logic.payment.setup.PaymentPinSetupLogic", f = "PaymentPinSetupLogic.kt", l = {67, 68}, m = "clearAllPin")
public final class ClearAllPinContinuation extends c_2 {
    public int label;
    public Object result;
    public final PaymentPinSetupLogic logic;

    public ClearAllPinContinuation(PaymentPinSetupLogic paymentPinSetupLogic, c_2 continuation) {
        super(continuation);
        this.logic = paymentPinSetupLogic;
    }

    @Override
    public final Object A(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.logic.clearInputs(this);
    }
}
