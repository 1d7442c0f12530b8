/*
 * An action that only returns Unit for every case index, except that case 0 first reads a
 * composable singleton instance.
 */
package com.dalnenia.shkmalls.ui.screen.reward.redeem;

import app.function.NoArgAction;

import kotlin.Unit;

public final class RewardRedeemNoOpAction implements NoArgAction {
    /**
     * Only index 0 differs. Indices 1 to 3, negative values and any other value return Unit at
     * once.
     */
    public final int caseIndex;

    public RewardRedeemNoOpAction(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Reading the singleton makes sure its class is initialized.
                ComposableSingletons$RewardRedeemFullQueueScreenKt$lambda$462800523$1 singleton = ComposableSingletons$RewardRedeemFullQueueScreenKt$lambda$462800523$1.INSTANCE;
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
