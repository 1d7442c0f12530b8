/*
 * Continuation object for RealRewardListLogic.updateSortingType. Besides the owner, the last
 * resumed value and the label, it offers a RewardListType slot, L$0, that the method can fill
 * before it suspends.
 */
package app.reward;

import app.result.RewardListType;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.reward.RealRewardListLogic", f = "RealRewardListLogic.kt", l = {150, 151}, m = "updateSortingType")
public final class UpdateSortingTypeState extends ContinuationImpl {
    public RewardListType L$0;
    public Object result;
    public final RealRewardListLogic this$0;
    public int label;

    public UpdateSortingTypeState(RealRewardListLogic rewardListLogic, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = rewardListLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters updateSortingType with a null RewardListType and this object as the
        // continuation.
        return this.this$0.updateSortingType((RewardListType) null, this);
    }
}
