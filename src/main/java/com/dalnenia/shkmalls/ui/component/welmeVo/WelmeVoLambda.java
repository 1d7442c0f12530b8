/*
 * Invoking it reads the WelmeVoPaymentNumberPadKt composable holder's instance field and returns
 * Unit.
 */
package com.dalnenia.shkmalls.ui.component.welmeVo;

import app.function.NoArgAction;

import kotlin.Unit;

public final class WelmeVoLambda implements NoArgAction {
    public final int classId;

    public WelmeVoLambda(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        // Both branches break, so 0 and every other classId reach the same read below.
        switch (this.classId) {
            case 0:
                break;
            default:
                break;
        }
        // Touches the composable singleton holder so that it is initialised.
        ComposableSingletons$WelmeVoPaymentNumberPadKt$1 composableSingletons$WelmeVoPaymentNumberPadKt$1 = ComposableSingletons$WelmeVoPaymentNumberPadKt$1.instance;
        return Unit.INSTANCE;
    }
}
