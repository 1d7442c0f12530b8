/*
 * Resume frame for ConfirmRedeemParkingByPointLogic.confirmToRedeem. It stores the resumed value
 * in L$0, flags resumption in label and re-enters the method with itself.
 */
package app.parking2;

import app.parking3.RedeemGift;

@if_.DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.parking.ConfirmRedeemParkingByPointLogic", f = "ConfirmRedeemParkingByPointLogic.kt", l = {52, 63}, m = "confirmToRedeem")
public final class ConfirmToRedeemContinuation extends if_.ContinuationImpl {
    public Object L$0;
    // L$1 and L$2 keep a RedeemGift and a String alive across suspensions.
    public RedeemGift L$1;
    public String L$2;
    public int label;
    public final ConfirmRedeemParkingByPointLogic this$0;

    public ConfirmToRedeemContinuation(ConfirmRedeemParkingByPointLogic confirmRedeemParkingByPointLogic, if_.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = confirmRedeemParkingByPointLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.confirmToRedeem(this);
    }
}
