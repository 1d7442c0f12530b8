/*
 * Guards a wrapped NoArgAction with a boolean fixed at construction, so that each invoke either
 * runs the action once or does nothing, and returns Unit either way.
 */
package com.dalnenia.shkmalls.ui.component.brand;

import app.function.NoArgAction;

import kotlin.Unit;

public final class ConditionalCallback implements NoArgAction {

    public final NoArgAction callback;
    public final boolean flag;
    // 0: run the callback only when flag is false, otherwise only when flag is true
    public final int mode;

    public ConditionalCallback(NoArgAction callback, boolean flag, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                if (!this.flag) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            // Modes 1, 2 and -1 all reach here. The flag cannot change after construction, so
            // every invoke of one instance makes the same decision.
            default:
                if (flag) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
