/*
 * Continuation object for RewardLandingLogic.getRewardThemeList. RewardThemeListState resumes the
 * method of that name on RealRewardListLogic.
 */
package app.reward;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.reward.RewardLandingLogic", f = "RewardLandingLogic.kt", l = {50}, m = "getRewardThemeList")
public final class GetRewardThemeListState extends ContinuationImpl {
    public Object result;
    public final RewardLandingLogic this$0;
    public int label;

    public GetRewardThemeListState(RewardLandingLogic rewardLandingLogic, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = rewardLandingLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters getRewardThemeList with this object after the sign bit of label is set.
        return this.this$0.getRewardThemeList(this);
    }
}
