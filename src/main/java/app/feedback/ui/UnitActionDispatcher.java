/*
 * Adapts a Function0 so that invoking it runs the wrapped action and then yields Unit.INSTANCE.
 * kind only picks a switch branch, and since every branch is identical, any int gives the same
 * result.
 */
package app.feedback.ui;

import core.Unit;

public final class UnitActionDispatcher implements functions.Function0 {
    /**
     * Set once in the constructor; values other than 0 to 3 reach default.
     */
    public final int kind;
    public final functions.Function0 action;

    public UnitActionDispatcher(int kind, functions.Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    // Every variant runs the wrapped action and returns Unit.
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
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
