/*
 * Holds the re-entry state for ConfirmRedeemParkingViewModel.selectDefaultHourOption. A puts its
 * argument in result, sets the sign bit of label, and calls selectDefaultHourOption with this
 * object, returning that value. The option field is not touched here.
 */
package app.parking2;

import app.parking3.RedeemHours;

@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.parking.RedeemFreeParkingByPointLogic", f = "PrivoRoByPointLogic.kt", l = {83, 84}, m = "setupDefaultOption")
public final class SetupDefaultOptionContinuation extends if_.c_2 {
    public RedeemHours option;
    public int label;
    public final ConfirmRedeemParkingViewModel owner;
    public Object result;

    public SetupDefaultOptionContinuation(ConfirmRedeemParkingViewModel owner, if_.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object A(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.selectDefaultHourOption(this);
    }
}
