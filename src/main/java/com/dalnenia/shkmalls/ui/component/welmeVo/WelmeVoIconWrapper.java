/*
 * Replays a stored long, Modifier and changed mask into WelmeVoPaymentNumberPadKt.DrawLine
 * whenever invoke is called with a Composer; the constructor takes them in the callee's order.
 */
package com.dalnenia.shkmalls.ui.component.welmeVo;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class WelmeVoIconWrapper implements ComposableFunction2 {
    public final long $amount;
    public final int $$changed;
    public final Modifier $modifier;

    public WelmeVoIconWrapper(long j, Modifier modifier, int i) {
        this.$amount = j;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask gets its lowest bit set before updateChangedFlags, as in the other restart
        // wrappers here.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        WelmeVoPaymentNumberPadKt.DrawLine(this.$amount, this.$modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
