/*
 * Defers a call to action with a fixed index: invoke boxes index as an Integer, passes it to
 * action, drops action's result and returns Unit.
 */
package app.keypad;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedActionLambda implements Function0 {
    public final Function1 action;
    public final int index;

    public IndexedActionLambda(int index, Function1 action) {
        this.action = action;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Function1 target = this.action;
        Integer value = this.index;
        target.invoke(value);
        return Unit.INSTANCE;
    }
}
