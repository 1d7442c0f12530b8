/*
 * Delegates b() to a wrapped rf.a_2 action and returns E_2.a; kind 0 and every other kind run
 * identical branches, so kind does not change the result.
 */
package app.feedback.ui;

import cf.E_2;

public final class ActionWrapperThree implements rf.a_2 {
    public final int kind;
    public final rf.a_2 action;

    public ActionWrapperThree(int kind, rf.a_2 action) {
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
