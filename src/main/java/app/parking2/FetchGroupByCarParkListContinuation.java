/*
 * Resume frame for CarParkLogic.fetchGroupByCarParkList: the resumed value goes to L$0 and the
 * method is re-entered with this frame.
 */
package app.parking2;

@if_.DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.parking.CarParkLogic", f = "CarParkLogic.kt", l = 36, m = "fetchGroupByCarParkList")
public final class FetchGroupByCarParkListContinuation extends if_.ContinuationImpl {
    public Object L$0;
    public int label;
    public final CarParkLogic this$0;

    public FetchGroupByCarParkListContinuation(CarParkLogic carParkLogic, if_.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = carParkLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // The sign bit marks the frame as resumed rather than new.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchGroupByCarParkList(this);
    }
}
