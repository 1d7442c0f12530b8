/*
 * Wraps a one-argument callback and a fixed int so that calling invoke with no arguments passes
 * that int to the callback. The kind field is stored but every switch branch does the same call,
 * so kind has no effect on the result.
 */
package com.dalnenia.shkmalls.ui.base;

import app.function.NoArgAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntCallbackAction implements NoArgAction {
    public final int kind;
    public final Function1 callback;
    public final int value;

    /**
     * The argument order is value, kind, callback, unlike the field declaration order.
     */
    public IntCallbackAction(int value, int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        // With value 3, any kind leads to callback.invoke(3); the callback's result is discarded
        // and Unit is returned.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
        }
    }
}
