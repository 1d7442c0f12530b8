/*
 * Adapts a Function0<Unit> click callback into a Function0 that runs it once and returns
 * Unit.INSTANCE.
 */
package app.ui.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {
    public final Function0<Unit> $onClick;
    public final int index;

    public ActionWrapper(int i, Function0<Unit> function0) {
        this.index = i;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke() {
        // The index 0 branch and the default branch do the same thing, so the value of index does
        // not change the result.
        switch (this.index) {
            case 0:
                this.$onClick.invoke();
                return Unit.INSTANCE;
            default:
                this.$onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
