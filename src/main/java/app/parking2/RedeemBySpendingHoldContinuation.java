package app.parking2;

import app.parking3.RedeemGift;

/**
 * Resume frame for PrivoRoBySpendingLogic.redeemBySpendingHold. L$1 keeps the spending gift
 * across the suspension, and the resumed value goes into L$0.
 */
@if_.DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.parking.PrivoRoBySpendingLogic", f = "PrivoRoBySpendingLogic.kt", l = 235, m = "redeemBySpendingHold")
public final class RedeemBySpendingHoldContinuation extends if_.ContinuationImpl {
    public RedeemGift.RedeemBySpendingGift L$1;
    public Object L$0;
    public int label;
    public final PrivoRoBySpendingLogic this$0;

    public RedeemBySpendingHoldContinuation(PrivoRoBySpendingLogic privoRoBySpendingLogic, if_.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = privoRoBySpendingLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.redeemBySpendingHold(this);
    }
}
