/*
 * Adapts a no-argument callback into a Kotlin Function0 that runs it and returns Unit. The variant
 * number is stored, but both switch branches run the callback the same way.
 */
package app.ui.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner2 implements Function0 {
    public final int variant;
    public final Function0 action;

    public ActionRunner2(int i, Function0 function0) {
        this.variant = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
