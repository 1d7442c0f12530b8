/*
 * Adapts a no-argument callback into a Function0 that PersonCounter remembers for its add button;
 * invoke calls the wrapped callback once and returns Unit.
 */
package app.counter;

import core.Unit;

import functions.Function0;

// Forwards a click to the wrapped callback and returns Unit.
public final class AddClickAction implements Function0 {
    public final int kind;
    public final Function0 onClick;

    public AddClickAction(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        // Every case, including default, makes the same call, so the value of kind never changes
        // the result.
        switch (this.kind) {
            case 0:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 1:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 2:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 3:
                this.onClick.invoke();
                return Unit.INSTANCE;
            default:
                this.onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
