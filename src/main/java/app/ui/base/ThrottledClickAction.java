/*
 * Rate-limits a wrapped action with wall-clock times kept in a MutableLongState passed in, so
 * wrappers sharing one state also share one limit.
 */
package app.ui.base;

import androidx.compose.runtime.MutableLongState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThrottledClickAction implements Function0 {
    public final MutableLongState state;
    public final Function0 action;

    public ThrottledClickAction(MutableLongState state, Function0 action) {
        this.state = state;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        long now = System.currentTimeMillis();
        MutableLongState state = this.state;
        // Runs the action only if at least 1000 ms have passed since the last run.
        if (now - 1000 >= state.getLongValue()) {
            this.action.invoke();
            // Stored only after the action returns, so if the action throws no time is recorded
            // and the next call is not throttled.
            state.setLongValue(now);
        }
        return Unit.INSTANCE;
    }
}
