/*
 * Wraps another NoArgAction and forwards each invocation to it, discarding its result and
 * returning Unit.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign;

import app.function.NoArgAction;

import kotlin.Unit;

public final class ActionDelegate implements NoArgAction {
    public final int variant;
    public final NoArgAction action;

    public ActionDelegate(NoArgAction noArgAction, int variant) {
        this.variant = variant;
        this.action = noArgAction;
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        // Variants 0, 1 and any other value all take the same path, so the variant does not change
        // what runs.
        switch (this.variant) {
            case 0:
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
