/*
 * Continuation object for RealRewardListLogic.getMemberTierTagId, holding the owner, the last
 * resumed value and the label.
 */
package app.reward;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.reward.RealRewardListLogic", f = "RealRewardListLogic.kt", l = {198, 201}, m = "getMemberTierTagId")
public final class MemberTierTagIdState extends ContinuationImpl {
    public Object result;
    public final RealRewardListLogic this$0;
    public int label;

    public MemberTierTagIdState(RealRewardListLogic rewardListLogic, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = rewardListLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing in Integer.MIN_VALUE sets the sign bit and leaves the other bits of label alone.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getMemberTierTagId(this);
    }
}
