/*
 * Zero-argument wrapper that invokes action and returns Unit; all five branches do the same, so
 * mode does not change the behavior.
 */
package app.restaurant.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitInvokeWrapper implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Function0 action;

    /**
     * AllMallHeaderComposable creates it with mode 0 to wrap its click callback.
     */
    public UnitInvokeWrapper(int mode, Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
