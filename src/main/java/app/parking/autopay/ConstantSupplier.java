/*
 * Returns a fixed value chosen by kind: Unit for kinds 0 and 1, and Fallbacks.DEFAULT for any
 * other kind, negatives included.
 */
package app.parking.autopay;

import fallback.Fallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantSupplier implements Function0 {
    public final int kind;

    public ConstantSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return Fallbacks.DEFAULT;
        }
    }
}
