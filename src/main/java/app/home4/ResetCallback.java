/*
 * Calls the wrapped callback with null when action is 0, and with the Integer 0 for any other
 * action, always returning cf.E_2.a.
 */
package app.home4;

public final class ResetCallback implements rf.a_2 {
    public final int action;
    public final rf.l_2 callback;

    public ResetCallback(int action, rf.l_2 callback) {
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final Object b() {
        switch (action) {
            case 0:
                this.callback.m(null);
                return cf.E_2.a;
            default:
                Integer zero = 0;
                this.callback.m(zero);
                return cf.E_2.a;
        }
    }
}
