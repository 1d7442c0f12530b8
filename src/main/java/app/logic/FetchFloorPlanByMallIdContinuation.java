/*
 * Frame for FloorPlanLogic.loadFloorInfo. When the awaited call finishes, invokeSuspend saves the
 * result, marks the label and calls loadFloorInfo with this frame, which then continues where it
 * stopped.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.FloorPlanLogic", f = "FloorPlanLogic.kt", l = 37, m = "fetchFloorPlanDataByMallId")
public final class FetchFloorPlanByMallIdContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final FloorPlanLogic owner;

    public FetchFloorPlanByMallIdContinuation(FloorPlanLogic owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // loadFloorInfo checks this sign bit to tell a resume from a first call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.loadFloorInfo(0, this);
    }
}
