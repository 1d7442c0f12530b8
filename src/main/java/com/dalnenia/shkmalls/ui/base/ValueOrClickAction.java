/*
 * Stores one object and a kind, and on invoke either returns that object as a String or calls it
 * as a Function1 with null.
 */
package com.dalnenia.shkmalls.ui.base;

import app.function.NoArgAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueOrClickAction implements NoArgAction {
    public final int kind;
    public final Object value;

    public ValueOrClickAction(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        // Kind 0 returns value cast to String; every other kind casts it to Function1, calls it
        // with null and returns Unit.
        switch (this.kind) {
            case 0:
                return (String) this.value;
            default:
                Function1 function1 = (Function1) this.value;
                function1.invoke(null);
                return Unit.INSTANCE;
        }
    }
}
