/*
 * Zero-argument callback whose result depends on mode: mode 1 returns what l1_2.g yields for
 * false, and every other mode returns Unit with no side effect.
 */
package app.restaurant.ui;

import androidx.compose.runtime.l1_2;

import kotlin.Unit;

public final class ConstantResultProvider implements kotlin.jvm.functions.Function0 {
    public final int mode;

    public ConstantResultProvider(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return l1_2.g(Boolean.FALSE);
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
