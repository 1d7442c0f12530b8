/*
 * Continuation object for RealRewardListLogic.getRewardThemeList, holding the owner, the last
 * resumed value and the label.
 */
package app.reward;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.reward.RealRewardListLogic", f = "RealRewardListLogic.kt", l = {209}, m = "getRewardThemeList")
public final class RewardThemeListState extends ContinuationImpl {
    public Object result;
    public final RealRewardListLogic this$0;
    public int label;

    public RewardThemeListState(RealRewardListLogic rewardListLogic, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = rewardListLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters getRewardThemeList on RealRewardListLogic with this object as its only
        // argument.
        return this.this$0.getRewardThemeList(this);
    }
}
