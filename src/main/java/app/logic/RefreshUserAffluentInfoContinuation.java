/*
 * Frame for UserLogic.refreshAffluentInfo, which the annotation maps to three suspension points. A
 * User is saved in state so the later steps can still reach it after each resume.
 */
package app.logic;

import app.advertise.User;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.UserLogic", f = "UserLogic.kt", l = {207, 221, 222}, m = "refreshUserAffluentInfoAndPointData")
public final class RefreshUserAffluentInfoContinuation extends ContinuationImpl {
    public User state;
    public Object result;
    public int labelBits;
    public final UserLogic owner;

    public RefreshUserAffluentInfoContinuation(UserLogic owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set so that refreshAffluentInfo reuses this frame and jumps to its
        // stored label.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.refreshAffluentInfo(this);
    }
}
