/*
 * Wraps a one-argument callback and a fixed String so the pair can be run later as a no-argument
 * Function0. Whatever the variant, invoke passes value to callback, discards its result and
 * returns Unit.INSTANCE.
 */
package app.tallanix;

import core.Unit;

import functions.Function0;
import functions.Function1;

public final class ClickRunner implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final String value;

    public ClickRunner(int variant, String value, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The variant is only read here. Case 0 and the default branch run the same call, so no
        // variant value changes the outcome.
        switch (this.variant) {
            case 0:
                {
                    this.callback.invoke(this.value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.callback.invoke(this.value);
                    return Unit.INSTANCE;
                }
        }
    }
}
