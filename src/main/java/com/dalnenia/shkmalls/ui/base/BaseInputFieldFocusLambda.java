/*
 * Captures every argument of one BaseInputFieldKt.BlanketInputField call so the Compose runtime
 * can run that call again when its scope is invalidated. The constructor stores the values once.
 * Each invoke receives a Composer and an Integer, re-encodes the two stored change words, and
 * passes everything back to BlanketInputField in the same order. Nothing is mutated after
 * construction, so repeated invocations replay identical arguments.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.input.VisualTransformation;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Recomposition restart lambda for BaseInputFieldKt.BlanketInputField.
public final class BaseInputFieldFocusLambda implements ComposableFunction2 {
    public final boolean enabled;
    public final boolean singleLine;
    public final Modifier modifier;
    public final boolean readOnly;
    public final long color;
    public final VisualTransformation visualTransformation;
    public final KeyboardActions keyboardActions;
    public final MutableInteractionSource interactionSource;
    public final NoArgAction content;
    /**
     * Second change word; invoke re-encodes it without the force bit, which belongs only to the
     * first word.
     */
    public final int changedFlags2;
    public final Function1 onValueChange;
    public final FocusRequester focusRequester;
    public final int maxLines;
    /**
     * First change word as received by BlanketInputField; only this word has bit 0 set in invoke.
     */
    public final int changedFlags;
    public final KeyboardOptions keyboardOptions;
    /**
     * Parameter order differs from the field declaration order but matches the BlanketInputField
     * argument order that invoke uses. Reordering here would silently swap same-typed values such
     * as enabled and readOnly.
     */
    public BaseInputFieldFocusLambda(NoArgAction noArgAction, Function1 function1, Modifier modifier, boolean z, boolean z2, int i, KeyboardOptions keyboardOptions, boolean z3, long j, KeyboardActions keyboardActions, VisualTransformation visualTransformation, MutableInteractionSource mutableInteractionSource, FocusRequester focusRequester, int i2, int i3) {
        content = noArgAction;
        onValueChange = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.readOnly = z2;
        this.maxLines = i;
        this.keyboardOptions = keyboardOptions;
        this.singleLine = z3;
        this.color = j;
        this.keyboardActions = keyboardActions;
        this.visualTransformation = visualTransformation;
        this.interactionSource = mutableInteractionSource;
        this.focusRequester = focusRequester;
        this.changedFlags = i2;
        this.changedFlags2 = i3;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is only unboxed and its value is never used, so only the
        // captured flags matter; a null or non-Integer there throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is the Compose force flag, so setting it makes the restarted call run its body
        // instead of skipping. updateChangedFlags then re-encodes the captured change bits for the
        // restart.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // No OR with 1 here, because the force flag lives only in the first word.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        FocusRequester focusRequester = this.focusRequester;
        BaseInputFieldKt.BlanketInputField(content, onValueChange, modifier, enabled, readOnly, maxLines, keyboardOptions, singleLine, color, keyboardActions, visualTransformation, interactionSource, focusRequester, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
