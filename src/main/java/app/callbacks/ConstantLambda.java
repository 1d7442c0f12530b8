/*
 * Zero-argument callback that returns Unit for every kind except 3, so most instances do nothing
 * when called.
 */
package app.callbacks;

import androidx.compose.runtime.l1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantLambda implements Function0 {
    public final int kind;

    public ConstantLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                // Kind 3 instead returns the result of l1_2.g(false), the same factory
                // ParamsHolder uses to fill its MutableState field.
                return l1_2.g(Boolean.FALSE);
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
