/*
 * Holds the re-entry state for RedeemParkingUrlLogic.confirmRedeemParking. The owner is fixed at
 * construction. A records the value it receives in result, sets the top bit of label, then calls
 * confirmRedeemParking again with this same object and returns whatever that call returns.
 */
package app.parking2;

import app.parking3.RedeemGift;

/* compiled from: ConfirmRedeemParkingBySpendingLogic.kt */
@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.parking.ConfirmRedeemParkingBySpendingLogic", f = "ConfirmRedeemParkingBySpendingLogic.kt", l = {45}, m = "confirmToRedeem")
public final class ConfirmRedeemBySpendingContinuation extends if_.c_2 {
    // Holds a RedeemGift for the owner's method to use; nothing in this class sets or reads it.
    public RedeemGift L$0;
    public int label;
    public final RedeemParkingUrlLogic owner;
    public Object result;

    public ConfirmRedeemBySpendingContinuation(RedeemParkingUrlLogic owner, if_.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object A(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.confirmRedeemParking(this);
    }
}
