/*
 * Frame for UserLogic.syncPointBalance, which the annotation maps to two suspension points.
 * Resumption goes through the static syncPointBalance, which takes the owning UserLogic as an
 * explicit argument.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.UserLogic", f = "UserLogic.kt", l = {403, 239}, m = "handleFetchPointBalanceDirtyJob")
public final class FetchPointBalanceDirtyJobContinuation extends ContinuationImpl {
    // A value syncPointBalance needs after a suspension, saved here because the method's locals do
    // not survive it.
    public Nf.a_2 state;
    public Object result;
    public int labelBits;
    public final UserLogic owner;

    public FetchPointBalanceDirtyJobContinuation(UserLogic owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return UserLogic.syncPointBalance(this.owner, this);
    }
}
