/*
 * Runs the stored Function0 when invoked and returns Unit.INSTANCE, dropping whatever the function
 * returned.
 */
package app.compose;

import functions.Function0;

import base.Unit;

public final class NullableRunInvoker implements Function0 {
    public final int classId;
    public final Function0 $run;

    public NullableRunInvoker(int classId, Function0 run) {
        this.classId = classId;
        this.$run = run;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.$run.invoke();
                break;
            case 1:
                this.$run.invoke();
                break;
            // Only classId 2 tolerates a null $run, and in that case it does nothing. Every other
            // value calls $run directly and throws NullPointerException if it is null.
            case 2:
                Function0 action = this.$run;
                if (action != null) {
                    action.invoke();
                    break;
                }
                break;
            default:
                this.$run.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
