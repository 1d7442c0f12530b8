/*
 * Replays a stored Modifier, long and label string into WelmeVoPaymentInputField each time invoke
 * is called with a Composer; the constructor takes them in the callee's order, with the changed
 * mask last.
 */
package com.dalnenia.shkmalls.ui.component.welmeVo;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

/**
 * Restart lambda for WelmeVoPaymentInputField. The amount stays a long all the way to the
 * callee, so nothing narrows it here.
 */
public final class WelmeVoTextWrapper implements ComposableFunction2 {
    public final long $amount;
    public final int $$changed;
    public final String $label;
    public final Modifier $modifier;

    public WelmeVoTextWrapper(Modifier modifier, long j, String str, int i) {
        this.$modifier = modifier;
        this.$amount = j;
        this.$label = str;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The mask gets its lowest bit set before updateChangedFlags; the label is copied to a
        // local and passed as the third argument.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        String str = this.$label;
        WelmeVoPaymentInputFieldKt.WelmeVoPaymentInputField(this.$modifier, this.$amount, str, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
