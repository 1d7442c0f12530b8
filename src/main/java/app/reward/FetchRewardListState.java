/*
 * Continuation object for RewardListLogic.fetchRewardList. It keeps a RewardListInputType slot,
 * L$0, next to the owner, the last resumed value and the label.
 */
package app.reward;

import app.result.RewardListInputType;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.reward.RewardListLogic", f = "RewardListLogic.kt", l = {44, 50}, m = "fetchRewardList")
public final class FetchRewardListState extends ContinuationImpl {
    public RewardListInputType L$0;
    public Object result;
    public final RewardListLogic this$0;
    public int label;

    public FetchRewardListState(RewardListLogic rewardListLogic, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = rewardListLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set, and all other bits of label are left as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchRewardList(0, 0, (RewardListInputType) null, this);
    }
}
