/*
 * Continuation object for RewardDetailShareLogic.checkInQueueList. It holds the owner, the last
 * value it was resumed with and an int label, and resuming it re-enters that method with this
 * object.
 */
package app.reward;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.reward.RewardDetailShareLogic", f = "RewardDetailShareLogic.kt", l = {60}, m = "checkInQueueList")
public final class CheckInQueueListState extends ContinuationImpl {
    public Object result;
    public final RewardDetailShareLogic this$0;
    public int label;

    public CheckInQueueListState(RewardDetailShareLogic rewardDetailShareLogic, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = rewardDetailShareLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing in Integer.MIN_VALUE sets only the sign bit, so every other bit of label keeps
        // its value.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkInQueueList(this);
    }
}
