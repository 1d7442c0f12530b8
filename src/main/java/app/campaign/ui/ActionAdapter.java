/*
 * Wraps a no-argument rf.a_2 action. When b() is called, it runs the action once and returns
 * cf.E_2.a. The mode field picks a switch branch, but every branch, default included, makes the
 * same single call.
 */
package app.campaign.ui;

public final class ActionAdapter implements rf.a_2 {
    public final int mode;
    public final rf.a_2 action;

    public ActionAdapter(int mode, rf.a_2 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object b() {
        switch (mode) {
            case 0:
                this.action.b();
                break;
            case 1:
                this.action.b();
                break;
            case 2:
                this.action.b();
                break;
            default:
                this.action.b();
                break;
        }
        return cf.E_2.a;
    }
}
