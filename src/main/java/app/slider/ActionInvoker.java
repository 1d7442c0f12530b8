/*
 * Wraps a stored rf.a_2 in another rf.a_2: b() calls the wrapped action's b() and returns E_2.a.
 */
package app.slider;

import cf.E_2;

public final class ActionInvoker implements rf.a_2 {
    public final int kind;
    public final rf.a_2 action;

    public ActionInvoker(int kind, rf.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object b() {
        // Every branch, default included, runs the same two steps, so kind never changes the
        // outcome. SelectableButton passes 0.
        switch (kind) {
            case 0:
                {
                    action.b();
                    return E_2.a;
                }
            case 1:
                {
                    action.b();
                    return E_2.a;
                }
            case 2:
                {
                    action.b();
                    return E_2.a;
                }
            case 3:
                {
                    action.b();
                    return E_2.a;
                }
            case 4:
                {
                    action.b();
                    return E_2.a;
                }
            default:
                {
                    action.b();
                    return E_2.a;
                }
        }
    }
}
