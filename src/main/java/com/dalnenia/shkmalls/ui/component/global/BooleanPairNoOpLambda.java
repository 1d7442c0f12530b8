/*
 * Two-argument Kotlin function that ignores its pair of Booleans and returns Unit, though unboxing
 * still throws on a null argument.
 */
package com.dalnenia.shkmalls.ui.component.global;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class BooleanPairNoOpLambda implements Function2<Boolean, Boolean, Unit> {
    public BooleanPairNoOpLambda() {
    }

    @Override
    public final Unit invoke(Boolean obj, Boolean obj2) {
        obj.booleanValue();
        obj2.booleanValue();
        return Unit.INSTANCE;
    }
}
