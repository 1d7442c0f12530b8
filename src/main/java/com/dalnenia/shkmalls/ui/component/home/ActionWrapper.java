/*
 * Wraps a no-argument action so it can be handed on where a NoArgAction is expected, tagged with a
 * variant number. Calling invoke runs the wrapped action once, on the caller's thread, and then
 * returns Unit, whatever the variant holds.
 */
package com.dalnenia.shkmalls.ui.component.home;

import app.function.NoArgAction;

import kotlin.Unit;

public final class ActionWrapper implements NoArgAction {
    // Distinguishes call sites; every variant runs the wrapped action
    public final int variant;
    /**
     * The action to run. A null here is not caught when the wrapper is built; it surfaces as a
     * NullPointerException only when invoke is called.
     */
    public final NoArgAction action;

    /**
     * Neither argument is checked. Any int is accepted as the variant, because the default branch
     * takes values past 28 as well as negatives.
     */
    public ActionWrapper(NoArgAction noArgAction, int i2) {
        this.variant = i2;
        this.action = noArgAction;
    }

    @Override
    public final Object invoke() {
        // Whatever the wrapped action returns is dropped, and the caller sees only the Unit
        // returned at the end.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            case 2:
                this.action.invoke();
                break;
            case 3:
                this.action.invoke();
                break;
            case 4:
                this.action.invoke();
                break;
            case 5:
                this.action.invoke();
                break;
            case 6:
                this.action.invoke();
                break;
            case 7:
                this.action.invoke();
                break;
            case 8:
                this.action.invoke();
                break;
            case 9:
                this.action.invoke();
                break;
            case 10:
                this.action.invoke();
                break;
            case 11:
                this.action.invoke();
                break;
            case 12:
                this.action.invoke();
                break;
            case 13:
                this.action.invoke();
                break;
            case 14:
                this.action.invoke();
                break;
            case 15:
                this.action.invoke();
                break;
            case 16:
                this.action.invoke();
                break;
            case 17:
                this.action.invoke();
                break;
            case 18:
                this.action.invoke();
                break;
            case 19:
                this.action.invoke();
                break;
            case 20:
                this.action.invoke();
                break;
            case 21:
                this.action.invoke();
                break;
            case 22:
                this.action.invoke();
                break;
            case 23:
                this.action.invoke();
                break;
            case 24:
                this.action.invoke();
                break;
            case 25:
                this.action.invoke();
                break;
            case 26:
                this.action.invoke();
                break;
            case 27:
                this.action.invoke();
                break;
            case 28:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
