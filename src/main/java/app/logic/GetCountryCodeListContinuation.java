package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.LoginMobileNumberLogic", f = "LoginMobileNumberLogic.kt", l = 78, m = "getCountryCodeList")
public final class GetCountryCodeListContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final PhoneInputLogic owner;

    public GetCountryCodeListContinuation(PhoneInputLogic owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells getCountryCodes it is resuming with this frame, so it continues from
        // the saved label instead of starting over.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.getCountryCodes(this);
    }
}
