/*
 * Keeps the state of PhoneInputLogic.resolveMemberState across a suspension. On resumption it
 * stores the result, flags the label and calls resolveMemberState again with itself.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.LoginMobileNumberLogic", f = "LoginMobileNumberLogic.kt", l = 91, m = "checkMemberStatus")
public final class CheckMemberStatusContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final PhoneInputLogic owner;

    public CheckMemberStatusContinuation(PhoneInputLogic owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit lets resolveMemberState recognize this frame and continue from its label
        // rather than starting over.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.resolveMemberState(null, this);
    }
}
