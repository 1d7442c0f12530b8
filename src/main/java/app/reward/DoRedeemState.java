/*
 * Continuation object for RewardDetailShareLogic.doRedeem. Besides the owner, the last resumed
 * value and the label, it has typed slots that doRedeem can fill before it suspends: a boolean,
 * two ints, an OptionType and three strings.
 */
package app.reward;

import app.errors.FrontEndException;

import app.result.OptionType;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.reward.RewardDetailShareLogic", f = "RewardDetailShareLogic.kt", l = {77, 87}, m = "doRedeem")
public final class DoRedeemState extends ContinuationImpl {
    public boolean Z$0;
    public int I$0;
    public int I$1;
    public OptionType L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public Object result;
    public final RewardDetailShareLogic this$0;
    public int label;

    public DoRedeemState(RewardDetailShareLogic rewardDetailShareLogic, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = rewardDetailShareLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws FrontEndException, RedeemException.RedeemOutOfStockException, RedeemException.RedeemUpTolimitException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters doRedeem with this object as the last argument and null, false or zero for the
        // rest. The three exception types declared above pass from that call to the caller of
        // invokeSuspend.
        return this.this$0.doRedeem((String) null, false, 0, (String) null, (String) null, (OptionType) null, 0, this);
    }
}
