/*
 * A no-argument action that reads a singleton's INSTANCE field, which initialises that class on
 * first use, and returns Unit.INSTANCE.
 */
package com.dalnenia.shkmalls.ui.component.shop;

import app.function.NoArgAction;

import kotlin.Unit;

public final class BrandDetailLambda implements NoArgAction {
    @Override
    public final Object invoke() {
        ComposableSingletons$ViewBrandDetailComponentKt$lambda$1021499763$1 singleton = ComposableSingletons$ViewBrandDetailComponentKt$lambda$1021499763$1.INSTANCE;
        return Unit.INSTANCE;
    }
}
