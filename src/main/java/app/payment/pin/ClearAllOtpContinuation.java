/*
 * Keeps result and label for a resumable call of PaymentPinOtpLogic.clearOtpState. A stores the
 * value it is resumed with, sets the sign bit of label, and hands this same object back to
 * clearOtpState.
 */
package app.payment.pin;

import if_.c_2;
import if_.e_2;

@e_2(c = "com.dalnenia.shkmalls.share.logic.payment.setup.PaymentPinOTPLogic", f = "PaymentPinOTPLogic.kt", l = {171, 172}, m = "clearAllOTP")
public final class ClearAllOtpContinuation extends c_2 {
    public int label;
    public Object result;
    public final PaymentPinOtpLogic logic;

    public ClearAllOtpContinuation(PaymentPinOtpLogic paymentPinOtpLogic, c_2 continuation) {
        super(continuation);
        this.logic = paymentPinOtpLogic;
    }

    @Override
    public final Object A(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.logic.clearOtpState(this);
    }
}
