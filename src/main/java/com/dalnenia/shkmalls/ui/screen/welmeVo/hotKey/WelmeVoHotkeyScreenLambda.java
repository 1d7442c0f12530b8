/*
 * Holds the arguments of one screen call so a composable can be called again with the same inputs
 * when invoked with a Composer. The constructor chosen fixes the variant. The (navEntry, text,
 * changed) order builds variant 0 and the (text, navEntry, changed) order builds variant 1, so
 * swapping argument positions changes which screen is drawn. invoke passes the stored values
 * through unchanged, apart from the flags.
 */
package com.dalnenia.shkmalls.ui.screen.welmeVo.hotKey;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.j_2;

import app.function.ComposableFunction2;

import com.dalnenia.shkmalls.ui.screen.welmeVo.payment.WelmeVoPaymentRedeemScreenKt;

import kotlin.Unit;

public final class WelmeVoHotkeyScreenLambda implements ComposableFunction2 {
    // Selects which screen is recomposed: 0 for the hotkey screen, 1 for the redeem screen
    public final int variant;
    public final j_2 navEntry;
    public final String text;
    public final int changed;

    public WelmeVoHotkeyScreenLambda(j_2 navEntry, String text, int changed) {
        this.variant = 0;
        this.navEntry = navEntry;
        this.text = text;
        this.changed = changed;
    }

    public WelmeVoHotkeyScreenLambda(String text, j_2 navEntry, int changed) {
        this.variant = 1;
        this.text = text;
        this.navEntry = navEntry;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // The second argument must be an Integer or the unboxing cast throws ClassCastException.
        // The flags handed to the screen come from the stored changed value, not from this
        // argument.
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        switch (this.variant) {
            case 0:
                // OR-ing 1 sets the lowest bit of the stored changed flags before
                // RecomposeScopeImplKt.updateChangedFlags processes them; for example a stored 6
                // becomes 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                j_2 navEntry = this.navEntry;
                String text = this.text;
                WelmeVoHotkeyScreen2Kt.WelmeVoHotkeyScreen(updateChangedFlags, composer, navEntry, text);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                j_2 navEntry2 = this.navEntry;
                String text2 = this.text;
                WelmeVoPaymentRedeemScreenKt.WelmeVoPaymentRedeemScreen(updateChangedFlags2, composer, navEntry2, text2);
                return Unit.INSTANCE;
        }
    }
}
