/*
 * A no-argument action whose invoke reads a composable-singletons lambda class's INSTANCE field
 * and returns Unit.INSTANCE.
 */
package com.dalnenia.shkmalls.ui.screen.global.location;

import app.function.NoArgAction;

import kotlin.Unit;

public final class AskForLocationLambda implements NoArgAction {
    @Override
    public final Object invoke() {
        ComposableSingletons$AskForLocationBottomSheetKt$lambda$1937075842$1 singleton = ComposableSingletons$AskForLocationBottomSheetKt$lambda$1937075842$1.INSTANCE;
        return Unit.INSTANCE;
    }
}
