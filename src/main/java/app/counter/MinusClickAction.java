/*
 * Adapts a no-argument callback into a Function0 that PersonCounter remembers for its minus
 * button, where it is built with kind 0.
 */
package app.counter;

import core.Unit;

import functions.Function0;

// Forwards a click to the wrapped callback and returns Unit.
public final class MinusClickAction implements Function0 {
    public final int kind;
    public final Function0 onClick;

    public MinusClickAction(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        // Cases 0, 1 and default are identical: each calls onClick once and returns Unit.
        switch (this.kind) {
            case 0:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 1:
                this.onClick.invoke();
                return Unit.INSTANCE;
            default:
                this.onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
