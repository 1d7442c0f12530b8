package com.dalnenia.shkmalls.ui.component.global;

import app.function.ComposableFunction2;

import kotlin.Unit;

/**
 * Takes two non-null Booleans and does nothing with them; a null argument throws on unboxing.
 */
public final class BooleanPairNoOpLambda implements ComposableFunction2 {
    public BooleanPairNoOpLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        ((Boolean) obj2).booleanValue();
        return Unit.INSTANCE;
    }
}
