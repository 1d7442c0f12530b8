/*
 * Frame for OtpLogic.resendOtp, which the annotation maps to two suspension points. Each resume
 * stores the result, flags the label and re-enters resendOtp with itself.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.OtpVerificationLogic", f = "OtpVerificationLogic.kt", l = {32, 36}, m = "resendOTP")
public final class ResendOtpContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final OtpLogic owner;

    public ResendOtpContinuation(OtpLogic owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.resendOtp(this);
    }
}
