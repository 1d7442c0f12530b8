/*
 * A no-argument action that wraps another one and invokes it once per call, whatever kind holds.
 * Kinds 0 to 13 only invoke the wrapped action. Any other kind first prints a providerDisabled
 * location message to standard output. The wrapped action's own return value is discarded and
 * Unit.INSTANCE is returned instead.
 */
package com.dalnenia.shkmalls.ui.screen.editMall;

import app.function.NoArgAction;

import kotlin.Unit;

public final class SwitchUnitAction implements NoArgAction {
    public final int kind;
    /**
     * Invoked in every branch, so a null here throws NullPointerException on the first call
     * whatever the kind.
     */
    public final NoArgAction action;

    public SwitchUnitAction(NoArgAction action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                action.invoke();
                return Unit.INSTANCE;
            case 5:
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                action.invoke();
                return Unit.INSTANCE;
            case 7:
                action.invoke();
                return Unit.INSTANCE;
            case 8:
                action.invoke();
                return Unit.INSTANCE;
            case 9:
                action.invoke();
                return Unit.INSTANCE;
            case 10:
                action.invoke();
                return Unit.INSTANCE;
            case 11:
                action.invoke();
                return Unit.INSTANCE;
            case 12:
                action.invoke();
                return Unit.INSTANCE;
            case 13:
                action.invoke();
                return Unit.INSTANCE;
            default:
                // Negative kinds land here too. For example, kind -1 and kind 14 both print the
                // message before invoking the wrapped action.
                System.out.println("location: providerDisabled");
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
