/*
 * Calls the stored $onReplay whatever value classId holds, since every branch does the same thing,
 * then returns Unit.INSTANCE instead of the callback's result. A null $onReplay throws
 * NullPointerException.
 */
package app.compose;

import functions.Function0;

import base.Unit;

public final class ReplayAction implements Function0 {
    public final int classId;
    public final Function0 $onReplay;

    public ReplayAction(int classId, Function0 onReplay) {
        this.classId = classId;
        this.$onReplay = onReplay;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.$onReplay.invoke();
                break;
            case 1:
                this.$onReplay.invoke();
                break;
            default:
                this.$onReplay.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
