/*
 * A click handler that passes clicks through to action at most once per second, measured from the
 * last accepted click held in the shared lastClickMillis state. When callAction is false, an
 * accepted click still restarts the one-second window but calls nothing.
 */
package app.ui.base;

public final class ConditionalThrottledAction implements rf.a_2 {
    public final androidx.compose.runtime.o0_2 $lastClickMillis$delegate;
    public final boolean $callAction;
    public final rf.a_2 $action;

    public ConditionalThrottledAction(androidx.compose.runtime.o0_2 lastClickMillis, boolean callAction, rf.a_2 action) {
        this.$lastClickMillis$delegate = lastClickMillis;
        this.$callAction = callAction;
        this.$action = action;
    }

    @Override
    public final Object b() {
        // Example: with the last click accepted at 5000 ms, a click at 5999 gives 4999 < 5000 and
        // is dropped. A click at 6000 gives 5000 and is accepted.
        long currentTimeMillis = System.currentTimeMillis();
        androidx.compose.runtime.o0_2 lastClickMillis = this.$lastClickMillis$delegate;
        // Clicks within one second of the last accepted one are ignored.
        if (currentTimeMillis - 1000 >= lastClickMillis.getLongValue()) {
            if (this.$callAction) {
                this.$action.b();
            }
            lastClickMillis.setLongValue(currentTimeMillis);
        }
        return cf.E_2.a;
    }
}
