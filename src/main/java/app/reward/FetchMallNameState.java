/*
 * Continuation object for RealRewardListLogic.fetchMallName, holding the owner, the last resumed
 * value and the label.
 */
package app.reward;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.reward.RealRewardListLogic", f = "RealRewardListLogic.kt", l = {229}, m = "fetchMallName")
public final class FetchMallNameState extends ContinuationImpl {
    public Object result;
    public final RealRewardListLogic this$0;
    public int label;

    public FetchMallNameState(RealRewardListLogic rewardListLogic, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = rewardListLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchMallName with 0 for its int argument and this object as the continuation,
        // and returns whatever that call returns.
        return this.this$0.fetchMallName(0, this);
    }
}
