/*
 * Supplies a one-argument callback that expects an Integer, unboxes it, reads one composable
 * singleton and returns Unit, whatever kind it was built with.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.wallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Shared no-op callback; kind only tells apart the places it was created, every branch returns Unit.
public final class WalletPlaceholderLambda implements Function1 {
    public final int kind;

    public WalletPlaceholderLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast and unboxed before the switch, so a null or non-Integer argument
        // throws before any branch runs.
        int kind = this.kind;
        ((Integer) obj).intValue();
        // Reading INSTANCE makes the JVM initialize that singleton class on first use; its value
        // does not affect the result.
        ComposableSingletons$WalletCardKt$lambda$810974321$1 composableSingletons$WalletCardKt$lambda$810974321$1 = ComposableSingletons$WalletCardKt$lambda$810974321$1.INSTANCE;
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
