/*
 * Frame for FloorPlanLogic.loadShopInfo. When the awaited call finishes, invokeSuspend saves the
 * result, marks the label and calls loadShopInfo with this frame, which then continues where it
 * stopped.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.FloorPlanLogic", f = "FloorPlanLogic.kt", l = 92, m = "fetchFloorPlanDataByShopId")
public final class FetchFloorPlanByShopIdContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final FloorPlanLogic owner;

    public FetchFloorPlanByShopIdContinuation(FloorPlanLogic owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // loadShopInfo checks this sign bit to tell a resume from a first call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.loadShopInfo(0, this);
    }
}
