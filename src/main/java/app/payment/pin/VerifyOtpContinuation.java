/*
 * Keeps result, label and a boolean flag for a resumable call of PaymentPinOtpLogic.verifyOtp. A
 * stores the incoming value and sets the sign bit of label, leaves flag as it was, and passes this
 * object back to verifyOtp.
 */
package app.payment.pin;

import if_.c_2;
import if_.e_2;

@e_2(c = "com.dalnenia.shkmalls.share.logic.payment.setup.PaymentPinOTPLogic", f = "PaymentPinOTPLogic.kt", l = {135, 147, 158, 166}, m = "verifyOTP")
public final class VerifyOtpContinuation extends c_2 {
    public boolean flag;
    public int label;
    public Object result;
    public final PaymentPinOtpLogic logic;

    public VerifyOtpContinuation(PaymentPinOtpLogic paymentPinOtpLogic, c_2 continuation) {
        super(continuation);
        this.logic = paymentPinOtpLogic;
    }

    @Override
    public final Object A(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.logic.verifyOtp(this);
    }
}
