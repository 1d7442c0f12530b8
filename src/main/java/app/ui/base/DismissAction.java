/*
 * Wraps a dismiss callback as a Function0 that calls it once and returns Unit.INSTANCE.
 */
package app.ui.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final Function0<Unit> $onDismiss;
    public final int index;

    /**
     * The callback is accepted as a raw Function0; whatever index is given, invoke runs the same
     * single call.
     */
    public DismissAction(int i, Function0 function0) {
        this.index = i;
        this.$onDismiss = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.$onDismiss.invoke();
                return Unit.INSTANCE;
            default:
                this.$onDismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
