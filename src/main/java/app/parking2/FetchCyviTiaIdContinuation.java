package app.parking2;

/**
 * Resume frame for ParkingLotLogic.fetchCyviTiaId. The resumed value goes into L$0, and the
 * sign bit in label marks re-entry.
 */
@if_.DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.parking.ParkingLotLogic", f = "ParkingLotLogic.kt", l = 134, m = "fetchCyviTiaId")
public final class FetchCyviTiaIdContinuation extends if_.ContinuationImpl {
    public Object L$0;
    public int label;
    public final ParkingLotLogic this$0;

    public FetchCyviTiaIdContinuation(ParkingLotLogic parkingLotLogic, if_.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = parkingLotLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchCyviTiaId(this);
    }
}
