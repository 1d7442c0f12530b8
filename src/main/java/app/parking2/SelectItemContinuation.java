/*
 * Holds the re-entry state for ConfirmRedeemParkingViewModel.selectHourOption. A saves its
 * argument in result, sets the sign bit of label, then calls selectHourOption with null and this
 * object. The option field is not used in this class.
 */
package app.parking2;

import app.parking3.RedeemHours;

@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.parking.RedeemFreeParkingByPointLogic", f = "PrivoRoByPointLogic.kt", l = {90, 91}, m = "selectItem")
public final class SelectItemContinuation extends if_.c_2 {
    public RedeemHours option;
    public int label;
    public final ConfirmRedeemParkingViewModel owner;
    public Object result;

    public SelectItemContinuation(ConfirmRedeemParkingViewModel owner, if_.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object A(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.selectHourOption(null, this);
    }
}
