/*
 * Pairs an rf.a_2 action with a kind code and implements b() by calling the action's b() once and
 * returning E_2.a.
 */
package app.feedback.ui;

import cf.E_2;

public final class ActionWrapperSwitch implements rf.a_2 {
    public final int kind;
    public final rf.a_2 action;

    public ActionWrapperSwitch(int kind, rf.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object b() {
        // Kinds 0 to 4 each have a case and other values reach default, but all six branches make
        // the same call, so kind 3 and kind 99 act alike.
        switch (this.kind) {
            case 0:
                this.action.b();
                return E_2.a;
            case 1:
                this.action.b();
                return E_2.a;
            case 2:
                this.action.b();
                return E_2.a;
            case 3:
                this.action.b();
                return E_2.a;
            case 4:
                this.action.b();
                return E_2.a;
            default:
                this.action.b();
                return E_2.a;
        }
    }
}
