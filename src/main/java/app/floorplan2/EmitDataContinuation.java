/*
 * Saves the state of a suspended data-emitting step in the floor plan view model. data, state,
 * level and owner keep their values across suspensions, and invokeSuspend resumes the work by
 * passing itself to applyFetchResult.
 */
package app.floorplan2;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

import logic.FloorInfo;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.viewmodel.floorplan.FloorPlanViewModelImpl", f = "FloorPlanViewModelImpl.kt", l = {140, 141, 142, 145, 146, 147}, m = "emitData")
public final class EmitDataContinuation extends ContinuationImpl {
    public Object data;
    public Object state;
    public int level;
    public FloorInfo owner;
    public Object result;
    public final FloorPlanViewModelImpl this$0;

    public EmitDataContinuation(FloorPlanViewModelImpl floorPlanViewModelImpl, ContinuationImpl completion) {
        this.this$0 = floorPlanViewModelImpl;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // level carries the resume flag in its sign bit, set with OR so the other bits stay
        // intact.
        this.level |= Integer.MIN_VALUE;
        return FloorPlanViewModelImpl.applyFetchResult(this.this$0, null, this);
    }
}
