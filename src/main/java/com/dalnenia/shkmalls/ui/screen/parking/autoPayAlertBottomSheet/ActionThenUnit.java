/*
 * Wraps another no-argument action so that running it always yields Kotlin's Unit, discarding
 * whatever the wrapped action returns.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet;

import app.function.NoArgAction;

import kotlin.Unit;

public final class ActionThenUnit implements NoArgAction {
    public final int variant;
    public final NoArgAction action;

    public ActionThenUnit(NoArgAction action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public Object invoke() {
        // Both branches run the wrapped action exactly once, so the variant does not change the
        // behaviour.
        switch (variant) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
