/*
 * Holds the re-entry state for GrossTotalLogic.updateGrossTotal. A stores its argument in result,
 * sets the sign bit of label, then calls updateGrossTotal with 0.0, null and this object. The L$0
 * list is not touched in this class.
 */
package app.parking2;

import java.util.List;

@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.parking.OutStandingFeeLogic", f = "OutStandingFeeLogic.kt", l = {25, 26}, m = "initOutStandingData")
public final class InitOutStandingDataContinuation extends if_.c_2 {
    public List L$0;
    public int label;
    public final GrossTotalLogic owner;
    public Object result;

    public InitOutStandingDataContinuation(GrossTotalLogic owner, if_.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object A(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateGrossTotal(0.0d, null, this);
    }
}
