/*
 * Recomposition block that calls FloorButton again with the captured floor plan, enabled flag and
 * click callback. The flags it passes are the captured ones with bit 1 set, run through
 * ChangedBitsHelper.
 */
package floorplan.scroll;

import androidx.compose.runtime.Composer;

import app.mall2.FloorPlan;
import app.compose.ChangedBitsHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MallListItemLambda implements Function2 {
    public final FloorPlan mall;
    public final boolean enabled;
    public final Function1 onClick;
    public final int changedFlags;

    public MallListItemLambda(FloorPlan mall, boolean enabled, Function1 onClick, int changedFlags) {
        this.mall = mall;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The integer second argument is ignored; only the captured flags, with bit 1 added,
        // decide what FloorButton is told about its arguments.
        int flags = ChangedBitsHelper.updateChangedFlags(1 | this.changedFlags);
        FloorPlanScrollFloorButtonColumnKt.FloorButton(this.mall, this.enabled, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
