package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.UserWebBridgeLogic", f = "UserWebBridgeLogic.kt", l = 239, m = "getUserTokenForThirdParty")
public final class GetUserTokenForThirdPartyContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final UserWebBridgeLogic owner;

    public GetUserTokenForThirdPartyContinuation(UserWebBridgeLogic owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells fetchSolbeLioJwtToken that it is resuming with this frame, so it
        // continues from the saved label instead of restarting.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.fetchSolbeLioJwtToken(null, this);
    }
}
