/*
 * Holds the resumed result and label for PhoneInputLogic.fetchCountryCode, and re-enters that
 * method with itself once the awaited call completes.
 */
package app.logic;

import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.LoginMobileNumberLogic", f = "LoginMobileNumberLogic.kt", l = 82, m = "fetchCountryCodeList")
public final class FetchCountryCodeListContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final PhoneInputLogic owner;

    public FetchCountryCodeListContinuation(PhoneInputLogic owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the sign bit set, fetchCountryCode treats this object as its own paused frame and
        // resumes from the stored label instead of creating a new frame.
        this.labelBits |= Integer.MIN_VALUE;
        Set<String> set = PhoneInputLogic.validFirstDigits;
        return this.owner.fetchCountryCode(this);
    }
}
