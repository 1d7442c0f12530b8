/*
 * Continuation object for RewardQueuingLogic.fetchQueuingResult. Besides the owner, the last
 * resumed value and the label, it has a String slot L$0 and a long slot J$0, and on resume it
 * calls fetchQueuingResult again with null and itself.
 */
package app.reward;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.reward.RewardQueuingLogic", f = "RewardQueuingLogic.kt", l = {24, 78}, m = "fetchQueuingResult")
public final class FetchQueuingResultState extends ContinuationImpl {
    public String L$0;
    public long J$0;
    public Object result;
    public final RewardQueuingLogic this$0;
    public int label;

    public FetchQueuingResultState(RewardQueuingLogic rewardQueuingLogic, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = rewardQueuingLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing in Integer.MIN_VALUE sets only the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchQueuingResult(null, this);
    }
}
