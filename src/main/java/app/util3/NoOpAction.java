/*
 * A no-argument action that returns Unit for every kind except 4, which returns the result of
 * d1_2.a(0).
 */
package app.util3;

import androidx.compose.runtime.d1_2;

import cf.Unit;

import rf.Function0;

public final class NoOpAction implements Function0 {
    public final int kind;

    public NoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return Unit.INSTANCE;
            }
            // Kind 4 calls d1_2.a(0) afresh on each invocation.
            case 4: {
                return d1_2.a(0);
            }
            case 3: {
                return Unit.INSTANCE;
            }
            case 2: {
                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            case 0: 
        }
        return Unit.INSTANCE;
    }
}
