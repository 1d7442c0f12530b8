/*
 * Continuation object for RewardDetailLogic.rewardDetailProcessRedeem. Beside the owner, the last
 * resumed value and the label, it keeps three String slots and a raw List slot, L$0 to L$3.
 */
package app.reward;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.reward.RewardDetailLogic", f = "RewardDetailLogic.kt", l = {86}, m = "rewardDetailProcessRedeem")
public final class RewardDetailProcessRedeemState extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public List L$2;
    public String L$3;
    public Object result;
    public final RewardDetailLogic this$0;
    public int label;

    public RewardDetailProcessRedeemState(RewardDetailLogic rewardDetailLogic, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = rewardDetailLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters the method with four null strings, a null list and this object as the
        // continuation.
        return this.this$0.rewardDetailProcessRedeem((String) null, (String) null, (String) null, (String) null, (List) null, this);
    }
}
