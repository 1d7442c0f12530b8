/*
 * Supplies an initial value chosen by kind: kinds 0 and 1 both return
 * androidx.compose.runtime.d1_2.a(0), and every other kind returns Unit.INSTANCE.
 */
package app.campaign.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntStateInitializer implements Function0 {
    public final int kind;

    public IntStateInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return androidx.compose.runtime.d1_2.a(0);
            case 1:
                return androidx.compose.runtime.d1_2.a(0);
            default:
                return Unit.INSTANCE;
        }
    }
}
