/*
 * Gates a callback behind a flag fixed at construction; b() returns E_2.a whether or not the
 * callback ran, and drops the callback's own result.
 */
package redeem;

import cf.E_2;

import rf.a_2;

/** Runs the wrapped action only when enabled. */
public final class ConditionalAction implements a_2 {
    public final boolean enabled;
    public final a_2 action;

    public ConditionalAction(a_2 action, boolean enabled) {
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object b() {
        if (this.enabled) {
            this.action.b();
        }
        return E_2.a;
    }
}
