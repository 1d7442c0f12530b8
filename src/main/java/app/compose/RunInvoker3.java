/*
 * Calls $run and returns Unit.INSTANCE. classId 0 and every other value take the same path, and a
 * null $run throws NullPointerException.
 */
package app.compose;

import functions.Function0;

import base.Unit;

public final class RunInvoker3 implements Function0 {
    public final int classId;
    public final Function0 $run;

    public RunInvoker3(int classId, Function0 run) {
        this.classId = classId;
        this.$run = run;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.$run.invoke();
                break;
            default:
                this.$run.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
