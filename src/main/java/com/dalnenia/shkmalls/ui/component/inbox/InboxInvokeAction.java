/*
 * Wraps another NoArgAction so it can be passed where a NoArgAction is expected: invoke runs the
 * wrapped action once and returns Unit.INSTANCE, dropping whatever that action returned.
 */
package com.dalnenia.shkmalls.ui.component.inbox;

import app.function.NoArgAction;

import kotlin.Unit;

public final class InboxInvokeAction implements NoArgAction {
    public final NoArgAction action;
    // Selects which lambda body this instance runs.
    public final int index;

    @Override
    public final Object invoke() {
        // Both branches make the same call, so the stored index has no effect on the result.
        switch (index) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }

    public InboxInvokeAction(NoArgAction action, int i) {
        this.index = i;
        this.action = action;
    }
}
