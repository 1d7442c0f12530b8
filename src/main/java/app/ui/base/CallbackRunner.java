/*
 * Adapts a stored action so that calling b runs that action's own b and then returns the shared
 * value cf.E_2.a, whatever the action itself returned.
 */
package app.ui.base;

public final class CallbackRunner implements rf.a_2 {
    public final int caseIndex;
    public final rf.a_2 action;

    public CallbackRunner(int caseIndex, rf.a_2 action0) {
        this.caseIndex = caseIndex;
        this.action = action0;
    }

    @Override
    public final Object b() {
        // Cases 0 to 2 behave alike. Any other caseIndex also prints a fixed line to standard
        // output before it runs the action.
        switch (this.caseIndex) {
            case 0: {
                this.action.b();
                return cf.E_2.a;
            }
            case 1: {
                this.action.b();
                return cf.E_2.a;
            }
            case 2: {
                this.action.b();
                return cf.E_2.a;
            }
            default: {
                System.out.println(((Object) "location: providerDisabled"));
                this.action.b();
                return cf.E_2.a;
            }
        }
    }
}
