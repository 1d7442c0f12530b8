/*
 * Frame for PhoneInputLogic.saveInputState, which the annotation maps to two suspension points. A
 * PhoneInput is kept in mobileData between them, and each resume re-enters saveInputState with
 * this frame.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import otp.datastore.PhoneInput;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.LoginMobileNumberLogic", f = "LoginMobileNumberLogic.kt", l = {101, 102}, m = "updateUserMobileData")
public final class UpdateUserMobileDataContinuation extends ContinuationImpl {
    public PhoneInput mobileData;
    public Object result;
    public int labelBits;
    public final PhoneInputLogic owner;

    public UpdateUserMobileDataContinuation(PhoneInputLogic owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // saveInputState checks this sign bit to tell a resume from a first call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.saveInputState(null, null, this);
    }
}
