/*
 * A one-argument callback that takes a boxed Integer, unboxes it, reads one singleton's INSTANCE
 * field and returns Unit.INSTANCE.
 */
package com.dalnenia.shkmalls.ui.component.mall.floorPlan;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class FloorPlanIndexAction implements Function1 {
    /**
     * A null argument fails with an exception when unboxed, and a non-Integer argument fails at
     * the cast.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        ComposableSingletons$FloorPlanScrollFloorButtonColumnKt$lambda$1144497184$1 singleton = ComposableSingletons$FloorPlanScrollFloorButtonColumnKt$lambda$1144497184$1.INSTANCE;
        return Unit.INSTANCE;
    }
}
