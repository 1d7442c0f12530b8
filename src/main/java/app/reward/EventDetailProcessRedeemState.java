/*
 * Continuation object for RewardEventDetailLogic.eventDetailProcessRedeem. Alongside the owner,
 * the last resumed value and the label, it keeps an EventRewardRedeemData slot and a raw List
 * slot, and on resume it calls that method again with itself.
 */
package app.reward;

import java.util.List;

import reward.event.EventRewardRedeemData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.reward.RewardEventDetailLogic", f = "EventDetailLogic.kt", l = {57}, m = "eventDetailProcessRedeem")
public final class EventDetailProcessRedeemState extends ContinuationImpl {
    public EventRewardRedeemData L$0;
    public List L$1;
    public Object result;
    public final RewardEventDetailLogic this$0;
    public int label;

    public EventDetailProcessRedeemState(RewardEventDetailLogic eventDetailLogic, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = eventDetailLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label changes here; all its other bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.eventDetailProcessRedeem((EventRewardRedeemData) null, (List) null, this);
    }
}
