/*
 * Acts as a one-argument callback for a Boolean: it unboxes the argument, which throws on null,
 * reads a composable singleton and returns Unit.
 */
package com.dalnenia.shkmalls.ui.component.parking.autoPayBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AutoPayToggleLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        ComposableSingletons$AutoPayToggleRowKt$1 composableSingletons$AutoPayToggleRowKt$1 = ComposableSingletons$AutoPayToggleRowKt$1.INSTANCE;
        return Unit.INSTANCE;
    }
}
