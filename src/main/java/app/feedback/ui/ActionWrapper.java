/*
 * Wraps an rf.a_2 action with a kind code; b() runs the action once and returns E_2.a, and all
 * three branches (0, 1, any other value) do exactly that.
 */
package app.feedback.ui;

import cf.E_2;

public final class ActionWrapper implements rf.a_2 {
    public final int kind;
    public final rf.a_2 action;

    public ActionWrapper(int kind, rf.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.action.b();
                return E_2.a;
            case 1:
                this.action.b();
                return E_2.a;
            default:
                this.action.b();
                return E_2.a;
        }
    }
}
