/*
 * Wraps one action and, when b is invoked, runs it once and returns cf.E_2.a.
 */
package app.ui.base;

public final class ActionWrapper2 implements rf.a_2 {

    public final int kind;
    public final rf.a_2 action;


    public ActionWrapper2(int kind, rf.a_2 action) {
        super();
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object b() {
        // Both branches do the same thing, so the value of kind does not change the outcome.
        switch (kind) {
            case 0 -> {
                action.b();
                return cf.E_2.a;
            }

            default -> {
                action.b();
                return cf.E_2.a;
            }
        }
    }
}
