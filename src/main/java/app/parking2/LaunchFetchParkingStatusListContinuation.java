package app.parking2;

/**
 * Resume frame for ParkingStatusLogic.launchFetchParkingStatusList, which suspends in several
 * places. The resumed value goes into L$1, not L$0.
 */
@if_.DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.parking.ParkingStatusLogic", f = "ParkingStatusLogic.kt", l = {161, 163, 164, 168}, m = "launchFetchParkingStatusList")
public final class LaunchFetchParkingStatusListContinuation extends if_.ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public int label;
    public final ParkingStatusLogic this$0;

    public LaunchFetchParkingStatusListContinuation(ParkingStatusLogic parkingStatusLogic, if_.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = parkingStatusLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$1 = obj;
        this.label |= Integer.MIN_VALUE;
        return ParkingStatusLogic.launchFetchParkingStatusList(this.this$0, this);
    }
}
