/*
 * Touches one of two EditMallUIComponent singleton content objects chosen by kind, then returns
 * Unit.
 */
package com.dalnenia.shkmalls.ui.component.editMall;

import app.function.NoArgAction;

import kotlin.Unit;

public final class EditMallSingletonLambda implements NoArgAction {
    public final int kind;

    public EditMallSingletonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                // Reading INSTANCE loads and initialises that singleton class on first access. Any
                // kind other than 0 reads the second object, and the return value is Unit either
                // way.
                ComposableSingletons$EditMallUIComponentKt$lambda$1546377581$1 firstContent = ComposableSingletons$EditMallUIComponentKt$lambda$1546377581$1.INSTANCE;
                return Unit.INSTANCE;
            default:
                ComposableSingletons$EditMallUIComponentKt$lambda$90615576$1 secondContent = ComposableSingletons$EditMallUIComponentKt$lambda$90615576$1.INSTANCE;
                return Unit.INSTANCE;
        }
    }
}
