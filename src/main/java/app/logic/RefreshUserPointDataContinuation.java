/*
 * Frame for UserLogic.updateMemberState, which the annotation maps to two suspension points. A
 * User is kept in state between them, and each resume re-enters updateMemberState with this frame.
 */
package app.logic;

import app.advertise.User;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.UserLogic", f = "UserLogic.kt", l = {193, 202}, m = "refreshUserPointData")
public final class RefreshUserPointDataContinuation extends ContinuationImpl {
    public User state;
    public Object result;
    public int labelBits;
    public final UserLogic owner;

    public RefreshUserPointDataContinuation(UserLogic owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.updateMemberState(this);
    }
}
