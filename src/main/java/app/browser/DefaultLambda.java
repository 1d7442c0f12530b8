/*
 * A no-argument function chosen by kind; the screen uses kind 0 as the default onBack, which does
 * nothing and returns Unit.
 */
package app.browser;

import androidx.compose.runtime.d1_2;

import core.Unit;

import functions.Function0;

public final class DefaultLambda implements Function0 {
    public final int kind;

    public DefaultLambda(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // Kind 1 is the only case that returns something other than Unit.
                return d1_2.a(0);
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
