/*
 * Adapts a stored action to the rf.a_2 shape. b() calls action.b(), ignores its result and returns
 * the shared cf.E_2.a. CloseButtonItem3 builds one with kind 0 around its close callback, so
 * clicks go through this class to onClose.
 */
package app.parking.autopay;

// Every kind simply runs the wrapped action.
public final class ActionWrapper implements rf.a_2 {
    public final int kind;
    public final rf.a_2 action;

    public ActionWrapper(int kind, rf.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                {
                    action.b();
                    return cf.E_2.a;
                }
            case 1:
                {
                    action.b();
                    return cf.E_2.a;
                }
            default:
                {
                    action.b();
                    return cf.E_2.a;
                }
        }
    }
}
