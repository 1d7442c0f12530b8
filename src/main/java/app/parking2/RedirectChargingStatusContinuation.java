package app.parking2;

import app.errors.FrontEndException;
import java.util.List;
import userdata.RequireLoginException;

/* compiled from: SuperChargeLogic.kt */
@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.parking.SuperChargeLogic", f = "SuperChargeLogic.kt", l = {87, 97}, m = "redirectChargingStatus")
public final class RedirectChargingStatusContinuation extends if_.c_2 {
    // L$0 and L$1 hold a string and a list for the owner between calls; this class only stores
    // them.
    public String L$0;
    public List L$1;
    public int label;
    public final SuperChargeLogic owner;
    public Object result;

    public RedirectChargingStatusContinuation(SuperChargeLogic owner, if_.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object A(Object $result) throws FrontEndException, RequireLoginException {
        this.result = $result;
        // Sets the top bit, then re-enters buildChargerUrl with this object. FrontEndException and
        // RequireLoginException propagate from it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildChargerUrl(this);
    }
}
