/*
 * Holds the re-entry state for ConfirmRedeemParkingViewModel.loadHourOptions. A saves the incoming
 * value in result, sets the sign bit of label and calls loadHourOptions with this object. A
 * FrontEndException thrown by that call passes straight out of A.
 */
package app.parking2;

import app.errors.FrontEndException;

@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.parking.RedeemFreeParkingByPointLogic", f = "PrivoRoByPointLogic.kt", l = {61, 78}, m = "fetchHourOption")
public final class FetchHourOptionContinuation extends if_.c_2 {
    public int label;
    public final ConfirmRedeemParkingViewModel owner;
    public Object result;

    public FetchHourOptionContinuation(ConfirmRedeemParkingViewModel owner, if_.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object A(Object $result) throws FrontEndException {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadHourOptions(this);
    }
}
