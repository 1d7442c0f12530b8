/*
 * A no-argument action that returns the result of d1_2.a(0) for kind 2 and Unit for any other
 * kind.
 */
package app.util3;

import androidx.compose.runtime.d1_2;

import cf.Unit;

import rf.Function0;

public final class UnitAction implements Function0 {
    public final int kind;

    public UnitAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return Unit.INSTANCE;
            }
            case 2: {
                return d1_2.a(0);
            }
        }
    }
}
