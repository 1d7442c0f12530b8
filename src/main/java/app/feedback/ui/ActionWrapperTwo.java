/*
 * Holds an rf.a_2 action and a kind code; b() invokes the action once and returns E_2.a, whether
 * kind is 0 or any other value.
 */
package app.feedback.ui;

import cf.E_2;

public final class ActionWrapperTwo implements rf.a_2 {
    public final int kind;
    public final rf.a_2 action;

    public ActionWrapperTwo(int kind, rf.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.action.b();
                return E_2.a;
            default:
                this.action.b();
                return E_2.a;
        }
    }
}
