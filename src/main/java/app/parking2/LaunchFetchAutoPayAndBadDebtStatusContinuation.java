package app.parking2;

/**
 * Resume frame for ParkingStatusLogic.launchFetchAutoPayAndBadDebtStatus. The resumed value goes
 * into L$0, and the static method is given the owning logic explicitly.
 */
@if_.DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.parking.ParkingStatusLogic", f = "ParkingStatusLogic.kt", l = {175, 176}, m = "launchFetchAutoPayAndBadDebtStatus")
public final class LaunchFetchAutoPayAndBadDebtStatusContinuation extends if_.ContinuationImpl {
    public Object L$0;
    public int label;
    public final ParkingStatusLogic this$0;

    public LaunchFetchAutoPayAndBadDebtStatusContinuation(ParkingStatusLogic parkingStatusLogic, if_.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = parkingStatusLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return ParkingStatusLogic.launchFetchAutoPayAndBadDebtStatus(this.this$0, this);
    }
}
