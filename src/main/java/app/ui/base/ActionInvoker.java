/*
 * Wraps a Function0 so that invoke runs the held action once and returns Unit.INSTANCE; whatever
 * index holds, both switch branches take that same path.
 */
package app.ui.base;

import core.Unit;
import functions.Function0;

public final class ActionInvoker implements Function0 {
    public final int index;
    public final Function0 action;

    public ActionInvoker(int index, Function0 action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
