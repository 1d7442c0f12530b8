/*
 * A NoArgAction that reads the INSTANCE field of one singleton class and returns Unit.INSTANCE.
 * The index given to the constructor is stored, but both switch branches do the same thing.
 */
package com.dalnenia.shkmalls.ui.component.mall.floorPlan;

import app.function.NoArgAction;

import kotlin.Unit;

public final class FloorPlanAction implements NoArgAction {
    // Selects which lambda body this instance runs.
    public final int index;

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                ComposableSingletons$FloorPlanMallPhaseCardKt$1 singleton = ComposableSingletons$FloorPlanMallPhaseCardKt$1.INSTANCE;
                return Unit.INSTANCE;
            }
            default: {
                ComposableSingletons$FloorPlanMallPhaseCardKt$1 singleton = ComposableSingletons$FloorPlanMallPhaseCardKt$1.INSTANCE;
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Any int is accepted, since the default branch covers every value other than 0.
     */
    public FloorPlanAction(int i) {
        this.index = i;
    }
}
