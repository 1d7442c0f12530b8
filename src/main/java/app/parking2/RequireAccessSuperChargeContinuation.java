/*
 * Resume frame for ParkingStatusLogic.requireAccessSuperChargeByCarPlate. It keeps a
 * CarPlateParkingStatus in L$0 while result receives the resumed value.
 */
package app.parking2;

import app.parking3.CarPlateParkingStatus;

@if_.DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.parking.ParkingStatusLogic", f = "ParkingStatusLogic.kt", l = 399, m = "requireAccessSuperChargeByCarPlate")
public final class RequireAccessSuperChargeContinuation extends if_.ContinuationImpl {
    public CarPlateParkingStatus L$0;
    public Object result;
    public int label;
    public final ParkingStatusLogic this$0;

    public RequireAccessSuperChargeContinuation(ParkingStatusLogic parkingStatusLogic, if_.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = parkingStatusLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Result takes the resumed value because L$0 is typed CarPlateParkingStatus; the sign bit
        // then marks resumption.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requireAccessSuperChargeByCarPlate(null, this);
    }
}
