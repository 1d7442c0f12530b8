/*
 * Wraps a zero-argument action so it can be passed wherever a Function0 returning Unit is
 * expected. Invoking it runs the wrapped action once and returns Unit, and both mode branches
 * behave the same.
 */
package app.browser;

import core.Unit;

import functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int mode;
    public final Function0 action;

    public DelegatingAction(int mode, Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
