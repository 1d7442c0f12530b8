/*
 * A NoArgAction that only reads one singleton's INSTANCE field and returns Unit.INSTANCE, for use
 * where a callback is required but no work is needed.
 */
package com.dalnenia.shkmalls.ui.component.mall;

import app.function.NoArgAction;

import kotlin.Unit;

public final class MallCardEmptyAction implements NoArgAction {
    @Override
    public final Object invoke() {
        ComposableSingletons$NotUnderThePointMallCardKt$1 singleton = ComposableSingletons$NotUnderThePointMallCardKt$1.INSTANCE;
        return Unit.INSTANCE;
    }
}
