/*
 * Frame for OtpLogic.verifyOtp, which the annotation maps to two suspension points. The phone
 * string is kept across them, and each resume re-enters verifyOtp with this frame.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.OtpVerificationLogic", f = "OtpVerificationLogic.kt", l = {76, 77}, m = "verifyOTP")
public final class VerifyOtpContinuation extends ContinuationImpl {
    public String phone;
    public Object result;
    public int labelBits;
    public final OtpLogic owner;

    public VerifyOtpContinuation(OtpLogic owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // verifyOtp checks this sign bit to tell a resume from a first call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.verifyOtp(null, this);
    }
}
