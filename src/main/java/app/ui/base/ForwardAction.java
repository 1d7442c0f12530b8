/*
 * Wraps another rf.a_2 and, on b, runs it once and returns cf.E_2.a, whatever kind is.
 */
package app.ui.base;

public final class ForwardAction implements rf.a_2 {
    public final int kind;
    /**
     * Must be non-null; every branch calls b on it, and its result is discarded.
     */
    public final rf.a_2 action;

    public ForwardAction(int kind, rf.a_2 function0) {
        this.kind = kind;
        this.action = function0;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                this.action.b();
                return cf.E_2.a;
            case 1:
                this.action.b();
                return cf.E_2.a;
            case 2:
                this.action.b();
                return cf.E_2.a;
            default:
                this.action.b();
                return cf.E_2.a;
        }
    }
}
