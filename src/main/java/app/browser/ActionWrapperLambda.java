/*
 * Adapts a Function0 so that invoking it runs the wrapped action and then yields Unit; the screen
 * uses kind 0 to turn the onClose callback into the top bar's click handler.
 */
package app.browser;

import core.Unit;

import functions.Function0;

public final class ActionWrapperLambda
implements Function0 {
    public final int kind;
    public final Function0 action;

    public ActionWrapperLambda(int n, Function0 action) {
        this.kind = n;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every kind, including values outside 0 to 3, takes the same path: run action once, then
        // return Unit, so kind never changes the result.
        switch (this.kind) {
            case 0: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
