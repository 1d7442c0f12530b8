/*
 * Wraps another no-argument action. invoke runs the wrapped action, ignores whatever it returns
 * and always answers Kotlin's Unit.
 */
package com.dalnenia.shkmalls.ui.component.queue.detail;

import app.function.NoArgAction;

import kotlin.Unit;

public final class DelegatingAction implements NoArgAction {
    public final int kind;
    public final NoArgAction action;

    public DelegatingAction(NoArgAction action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
