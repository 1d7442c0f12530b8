/*
 * Click handler that calls action only when at least 1000 ms have passed since the last accepted
 * click, which is kept in the shared lastClickMillis state, and then records the current time.
 */
package app.ui.base;

public final class ThrottledAction3 implements rf.a_2 {
    public final androidx.compose.runtime.o0_2 $lastClickMillis$delegate;
    public final rf.a_2 $action;

    public ThrottledAction3(androidx.compose.runtime.o0_2 lastClickMillis, rf.a_2 action) {
        this.$lastClickMillis$delegate = lastClickMillis;
        this.$action = action;
    }

    @Override
    public final Object b() {
        long currentTimeMillis = System.currentTimeMillis();
        androidx.compose.runtime.o0_2 lastClickMillis = this.$lastClickMillis$delegate;
        // Clicks within one second of the last accepted one are ignored.
        if (currentTimeMillis - 1000 >= lastClickMillis.getLongValue()) {
            this.$action.b();
            // The time is stored only after action returns. If action throws, the click is not
            // recorded and the next one is accepted.
            lastClickMillis.setLongValue(currentTimeMillis);
        }
        return cf.E_2.a;
    }
}
