/*
 * Holds a kind number and, when invoked with no arguments, reads one of four static INSTANCE
 * fields chosen by that number, then returns Unit. Nothing is stored or passed on, so the read
 * itself is the only effect of a call.
 */
package com.dalnenia.shkmalls.ui.component.reward.landing;

import app.function.NoArgAction;

import kotlin.Unit;

public final class ComposableSingletonLambda implements NoArgAction {

    /**
     * Fixed at construction and used only to pick the branch in invoke. Values 0, 1 and 2 each
     * pick their own singleton, and any other value, negative ones included, falls to the last
     * branch.
     */
    public final int kind;

    public ComposableSingletonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each branch only touches the matching singleton so that its class gets loaded.
        switch (kind) {
            case 0:
                ComposableSingletons$RewardCategoryUIComponentKt$1 instance0 = ComposableSingletons$RewardCategoryUIComponentKt$1.INSTANCE;
                return Unit.INSTANCE;
            case 1:
                ComposableSingletons$RewardCategoryUIComponentKt$lambda$35581120$1 instance1 = ComposableSingletons$RewardCategoryUIComponentKt$lambda$35581120$1.INSTANCE;
                return Unit.INSTANCE;
            case 2:
                ComposableSingletons$ToolBarUIComponentKt$2 instance2 = ComposableSingletons$ToolBarUIComponentKt$2.INSTANCE;
                return Unit.INSTANCE;
            default:
                ComposableSingletons$ToolBarUIComponentKt$lambda$767461013$1 instance3 = ComposableSingletons$ToolBarUIComponentKt$lambda$767461013$1.INSTANCE;
                return Unit.INSTANCE;
        }
    }
}
