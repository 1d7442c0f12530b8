/*
 * Wraps a no-argument action so that calling invoke runs it once and hands back Unit.INSTANCE in
 * place of whatever the wrapped action returned. Callers build it from an action plus an int
 * variant, then pass it anywhere a NoArgAction is expected.
 */
package com.dalnenia.shkmalls.ui.base;

import app.function.NoArgAction;
import kotlin.Unit;

public final class ActionWrapper implements NoArgAction {
    // Every variant runs the wrapped action the same way.
    public final int variant;
    /**
     * The wrapped action is never checked for null, so a null here only fails when invoke is
     * called, with a NullPointerException.
     */
    public final NoArgAction action;

    /**
     * Stores both arguments as given; variant is not range-checked, and values outside 0 to 23
     * land in the default branch.
     */
    public ActionWrapper(NoArgAction action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every branch drops the result of action.invoke(), so callers always get Unit.INSTANCE
        // and a value returned by the wrapped action cannot pass through this wrapper.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.action.invoke();
                return Unit.INSTANCE;
            // Covers negative variants and any above 23; for example, variant 24 or -1 still runs
            // the action once.
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
