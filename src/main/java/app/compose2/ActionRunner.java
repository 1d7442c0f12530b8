/*
 * Wraps a Function0 so that invoking this object runs the wrapped action once and returns
 * Unit.INSTANCE; WeightedIconButton caches one, with kind 0, as its icon's click handler.
 */
package app.compose2;

import core.Unit;

import functions.Function0;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Function0 action;

    public ActionRunner(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same code, so kind has no effect on the result.
        switch (kind) {
            case 0:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
