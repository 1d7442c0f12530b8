/*
 * A no-argument callback that returns Unit for every variant and has no other effect;
 * VipTutorialFragment passes variant 0 into the modifier of its VIP layout.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitReturnLambda implements Function0 {
    public final int variant;

    public UnitReturnLambda(int i) {
        variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
