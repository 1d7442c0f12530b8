/*
 * A no-argument action with no side effects: invoke returns Kotlin's Unit whatever kind holds,
 * because the zero case and the default branch return the same value.
 */
package com.dalnenia.shkmalls.ui.component.queue.detail;

import app.function.NoArgAction;

import kotlin.Unit;

public final class PaxEditViewLambda implements NoArgAction {
    public final int kind;

    public PaxEditViewLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
