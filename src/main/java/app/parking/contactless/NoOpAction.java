/*
 * Function0 whose invoke does nothing and returns Unit.INSTANCE for every kind.
 */
package app.parking.contactless;

import functions.Function0;
import stdlib.Unit;

public final class NoOpAction implements Function0 {
    public final int kind;

    public NoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // kind has no effect; every branch, including the default, returns the same value.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
