/*
 * Keeps a kind number and, on each no-argument call, reads the static INSTANCE of the singleton
 * that kinds 0 to 2 select, then returns Unit.
 */
package com.dalnenia.shkmalls.ui.component.reward.rewardDetail;

import app.function.NoArgAction;

import kotlin.Unit;

public final class RewardDetailSingletonLambda implements NoArgAction {

    /**
     * Fixed at construction and read only by the switch in invoke.
     */
    public final int kind;

    public RewardDetailSingletonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each branch only touches the matching singleton so that its class gets loaded.
        switch (kind) {
            case 0: {
                ComposableSingletons$RedemptionQuantityUIComponentKt$1 instance0 = ComposableSingletons$RedemptionQuantityUIComponentKt$1.INSTANCE;
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableSingletons$RedemptionQuantityUIComponentKt$1 instance1 = ComposableSingletons$RedemptionQuantityUIComponentKt$1.INSTANCE;
                return Unit.INSTANCE;
            }
            case 2: {
                ComposableSingletons$RewardDetailUIComponentKt$2 instance2 = ComposableSingletons$RewardDetailUIComponentKt$2.INSTANCE;
                return Unit.INSTANCE;
            }
            // Any kind other than 0, 1 or 2 returns Unit without reading a singleton, so no class
            // is loaded on that path.
            default:
                return Unit.INSTANCE;
        }
    }
}
