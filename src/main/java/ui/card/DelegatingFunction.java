/*
 * Wraps a Function0; invoke calls the delegate once and returns Unit.INSTANCE, discarding its
 * result. Every kind value, 0 or otherwise, takes the same path.
 */
package ui.card;

import cf.Unit;

import rf.Function0;

public final class DelegatingFunction implements Function0 {
    public final int kind;
    public final Function0 delegate;

    public DelegatingFunction(int kind, Function0 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override // rf.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.delegate.invoke();
                return Unit.INSTANCE;
            default:
                this.delegate.invoke();
                return Unit.INSTANCE;
        }
    }
}
