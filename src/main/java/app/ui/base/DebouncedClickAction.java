package app.ui.base;

public final class DebouncedClickAction implements rf.a_2 {
    public final androidx.compose.runtime.o0_2 lastClickTime;
    public final rf.a_2 action;

    public DebouncedClickAction(androidx.compose.runtime.o0_2 lastClickTime, rf.a_2 action) {
        this.lastClickTime = lastClickTime;
        this.action = action;
    }

    // Runs the action only when at least one second has passed since the last accepted click.
    @Override
    public final Object b() {
        long currentTimeMillis = System.currentTimeMillis();
        androidx.compose.runtime.o0_2 lastClickTime = this.lastClickTime;
        if (currentTimeMillis - 1000 >= lastClickTime.getLongValue()) {
            action.b();
            // The time is recorded only for accepted clicks, and only after action.b() returns.
            // With clicks at 0, 600 and 1000 ms, the 600 ms click is dropped and the 1000 ms click
            // runs, because 1000 - 1000 >= 0.
            lastClickTime.setLongValue(currentTimeMillis);
        }
        return cf.E_2.a;
    }
}
