/*
 * Function1 counterpart of WelmeVoLambda: it unboxes its Integer argument, discards it, reads the
 * same holder and returns Unit; a null argument throws NullPointerException and a non-Integer
 * throws ClassCastException.
 */
package com.dalnenia.shkmalls.ui.component.welmeVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WelmeVoNumberPadLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        // Touches the composable singleton holder so that it is initialised.
        ComposableSingletons$WelmeVoPaymentNumberPadKt$1 composableSingletons$WelmeVoPaymentNumberPadKt$1 = ComposableSingletons$WelmeVoPaymentNumberPadKt$1.instance;
        return Unit.INSTANCE;
    }
}
