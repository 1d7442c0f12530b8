/*
 * Runs the stored action once and returns Unit; every variant, whether 0, 1 or any other value,
 * takes the same path, so variant does not change behavior.
 */
package app.payment.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunnableDispatcher implements Function0 {
    public final Function0 action;
    /**
     * action is invoked with no arguments, and its result is discarded.
     */
    public final int variant;

    public RunnableDispatcher(int i, Function0 function0) {
        this.variant = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Function0 function0 = this.action;
        switch (i) {
            case 0:
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                function0.invoke();
                return Unit.INSTANCE;
            default:
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
