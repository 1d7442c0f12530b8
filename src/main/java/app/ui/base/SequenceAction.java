/*
 * Zero-argument action whose variant chooses between running two Function0 values one after the
 * other and calling a Function1 with a stored PersonalisedBanner2.
 */
package app.ui.base;

import app.config3.PersonalisedBanner2;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SequenceAction implements Function0 {
    public final int variant;
    public final Function first;
    public final Object second;

    /**
     * The variant decides how first and second are cast in invoke, so a type mismatch throws
     * ClassCastException only when the action runs.
     */
    public SequenceAction(Function function, Object second, int variant) {
        this.variant = variant;
        this.first = function;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // Runs both actions in order.
                    ((Function0) this.first).invoke();
                    ((Function0) this.second).invoke();
                    return Unit.INSTANCE;
                }
            // Every variant other than 0 lands here, so first must be a Function1 and second a
            // PersonalisedBanner2 or null.
            default:
                {
                    ((Function1) this.first).invoke((PersonalisedBanner2) this.second);
                    return Unit.INSTANCE;
                }
        }
    }
}
