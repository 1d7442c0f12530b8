/*
 * Continuation object for RewardListLogic.fetchRewardListWithNoException, carrying the owner, the
 * last resumed value and the label.
 */
package app.reward;

import app.result.RewardListInputType;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.reward.RewardListLogic", f = "RewardListLogic.kt", l = {26}, m = "fetchRewardListWithNoException")
public final class FetchRewardListNoExceptionState extends ContinuationImpl {
    public Object result;
    public final RewardListLogic this$0;
    public int label;

    public FetchRewardListNoExceptionState(RewardListLogic rewardListLogic, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = rewardListLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Calls the method again with two zeros, a null RewardListInputType and this object; its
        // return value goes straight back to the caller of invokeSuspend.
        return this.this$0.fetchRewardListWithNoException(0, 0, (RewardListInputType) null, this);
    }
}
