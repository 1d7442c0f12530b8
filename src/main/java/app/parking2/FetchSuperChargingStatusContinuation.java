/*
 * Holds the re-entry state for SuperChargeLogic.fetchSuperChargeStatus. A stores its argument in
 * result, sets the sign bit of label, and calls fetchSuperChargeStatus again with this object. A
 * FrontEndException from that call propagates out of A unchanged.
 */
package app.parking2;

import app.errors.FrontEndException;

/* compiled from: SuperChargeLogic.kt */
@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.parking.SuperChargeLogic", f = "SuperChargeLogic.kt", l = {43}, m = "fetchSuperChargingStatus")
public final class FetchSuperChargingStatusContinuation extends if_.c_2 {
    public int label;
    public final SuperChargeLogic owner;
    public Object result;

    public FetchSuperChargingStatusContinuation(SuperChargeLogic owner, if_.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object A(Object $result) throws FrontEndException {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSuperChargeStatus(this);
    }
}
