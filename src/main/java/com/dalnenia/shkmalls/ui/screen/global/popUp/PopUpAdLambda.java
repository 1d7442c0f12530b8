/*
 * A no-argument action whose invoke reads a pop-up-ad composable-singletons INSTANCE field and
 * returns Unit.INSTANCE.
 */
package com.dalnenia.shkmalls.ui.screen.global.popUp;

import app.function.NoArgAction;

import kotlin.Unit;

public final class PopUpAdLambda implements NoArgAction {
    @Override
    public final Object invoke() {
        ComposableSingletons$PopUpAdScreenKt$lambda$86690675$1 singleton = ComposableSingletons$PopUpAdScreenKt$lambda$86690675$1.INSTANCE;
        return Unit.INSTANCE;
    }
}
