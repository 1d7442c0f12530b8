/*
 * Adapts a one-argument callback into a no-argument one: invoking it passes the stored int, boxed
 * as an Integer, to the action and returns Unit.
 */
package app.payment.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner implements Function0 {
    public final Function1 action;
    public final int value;

    public ActionRunner(int i, Function1 function1) {
        this.action = function1;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
