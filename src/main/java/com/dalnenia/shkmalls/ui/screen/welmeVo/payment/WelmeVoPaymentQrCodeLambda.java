/*
 * Captures the arguments of a WelmeVoPaymentQRCodeScreen call and replays them when invoked with a
 * Composer. The composer and flags go after the five screen arguments.
 */
package com.dalnenia.shkmalls.ui.screen.welmeVo.payment;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import kotlin.Unit;

public final class WelmeVoPaymentQrCodeLambda implements ComposableFunction2 {
    public final NavController navController;
    public final String label;
    public final int value;
    public final String subLabel;
    public final int subValue;
    public final int changed;

    public WelmeVoPaymentQrCodeLambda(NavController navController, String label, int value, String subLabel, int subValue, int changed) {
        this.navController = navController;
        this.label = label;
        this.value = value;
        this.subLabel = subLabel;
        this.subValue = subValue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // The second argument must be an Integer or the unboxing cast throws ClassCastException.
        // The flags passed on come from the stored changed value instead.
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        // OR-ing 1 sets the lowest bit of the stored changed flags before updateChangedFlags
        // processes them; for example a stored 0 becomes 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        NavController navController = this.navController;
        String label = this.label;
        int value = this.value;
        WelmeVoPaymentQRCodeScreenKt.WelmeVoPaymentQRCodeScreen(navController, label, value, this.subLabel, this.subValue, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
