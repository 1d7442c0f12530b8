/*
 * Resume frame for SuperChargeTutorialLogic.initData; it keeps one local in L$0 and stores the
 * resumed value in L$1.
 */
package app.parking2;

@if_.DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.parking.SuperChargeTutorialLogic", f = "SuperChargeTutorialLogic.kt", l = {67}, m = "initData")
public final class SuperChargeTutorialInitDataContinuation extends if_.ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public int label;
    public final SuperChargeTutorialLogic this$0;

    public SuperChargeTutorialInitDataContinuation(SuperChargeTutorialLogic superChargeTutorialLogic, if_.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = superChargeTutorialLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // L$1, not L$0, receives the resumed value, so L$0 keeps its saved local.
        this.L$1 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.initData(null, this);
    }
}
