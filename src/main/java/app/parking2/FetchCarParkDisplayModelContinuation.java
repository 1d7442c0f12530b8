package app.parking2;

/**
 * Resume frame for PrivoRoBySpendingLogic.fetchCarParkDisplayModel. The resumed value goes
 * into L$0, and the static method is given the owning logic explicitly.
 */
@if_.DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.parking.PrivoRoBySpendingLogic", f = "PrivoRoBySpendingLogic.kt", l = 88, m = "fetchCarParkDisplayModel")
public final class FetchCarParkDisplayModelContinuation extends if_.ContinuationImpl {
    public Object L$0;
    public int label;
    public final PrivoRoBySpendingLogic this$0;

    public FetchCarParkDisplayModelContinuation(PrivoRoBySpendingLogic privoRoBySpendingLogic, if_.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = privoRoBySpendingLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return PrivoRoBySpendingLogic.fetchCarParkDisplayModel(this.this$0, this);
    }
}
