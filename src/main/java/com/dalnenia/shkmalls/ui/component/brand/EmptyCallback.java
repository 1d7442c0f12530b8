/*
 * A NoArgAction that does nothing and returns Unit each time it is invoked.
 */
package com.dalnenia.shkmalls.ui.component.brand;

import app.function.NoArgAction;

import kotlin.Unit;

public final class EmptyCallback implements NoArgAction {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
