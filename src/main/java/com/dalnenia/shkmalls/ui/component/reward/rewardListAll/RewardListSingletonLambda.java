/*
 * Reads one of three singleton Instance fields, chosen by a stored kind, and returns Unit with no
 * other effect.
 */
package com.dalnenia.shkmalls.ui.component.reward.rewardListAll;

import app.function.NoArgAction;

import kotlin.Unit;

public final class RewardListSingletonLambda implements NoArgAction {

    /**
     * A value of 2 reads the second tab-row singleton. Any value other than 0, 1 or 2, negatives
     * included, reads the sorting sheet singleton.
     */
    public final int kind;

    public RewardListSingletonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each branch only touches the matching singleton so that its class gets loaded.
        switch (kind) {
            case 0: {
                ComposableSingletons$RewardCategoryFilterTabRowKt$1 instance0 = ComposableSingletons$RewardCategoryFilterTabRowKt$1.Instance;
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableSingletons$RewardCategoryFilterTabRowKt$1 instance1 = ComposableSingletons$RewardCategoryFilterTabRowKt$1.Instance;
                return Unit.INSTANCE;
            }
            case 2: {
                ComposableSingletons$RewardCategoryFilterTabRowKt$2 instance2 = ComposableSingletons$RewardCategoryFilterTabRowKt$2.Instance;
                return Unit.INSTANCE;
            }
            default:
                // This default branch is the only place in this class that reads the sorting sheet
                // singleton.
                ComposableSingletons$SortingBottomSheetUIComponentKt$1 instance3 = ComposableSingletons$SortingBottomSheetUIComponentKt$1.Instance;
                return Unit.INSTANCE;
        }
    }
}
