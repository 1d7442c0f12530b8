package com.dalnenia.shkmalls.ui.component.parking.redeemBySpending;

import app.function.NoArgAction;

import kotlin.Unit;

/**
 * Stateless action. Every call has the same effect and returns Unit, so one instance can be
 * shared.
 */
public final class RedeemBySpendingBottomBarLambda implements NoArgAction {
    @Override
    public final Object invoke() {
        // Touches the composable singleton holder so that it is initialised.
        ComposableSingletons$PrivoRoBySpendingBottomBarKt$1 composableSingletons$PrivoRoBySpendingBottomBarKt$1 = ComposableSingletons$PrivoRoBySpendingBottomBarKt$1.instance;
        return Unit.INSTANCE;
    }
}
