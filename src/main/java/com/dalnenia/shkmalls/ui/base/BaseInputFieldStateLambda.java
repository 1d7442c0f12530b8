/*
 * Keeps the arguments of one BaseInputFieldKt.rawCreditCardInputField call and replays it each
 * time the runtime calls invoke with a Composer. The constructor stores eleven values and two
 * change words. invoke re-encodes both words and forwards everything, including the shared
 * ScreenActionHandler, in the constructor's order.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import kotlin.Unit;

// Recomposition restart lambda for BaseInputFieldKt.rawCreditCardInputField.
public final class BaseInputFieldStateLambda implements ComposableFunction2 {
    public final boolean enabled;
    public final boolean singleLine;
    public final Modifier modifier;
    public final VisualTransformation visualTransformation;
    /**
     * Typed ScreenActionHandler. The same instance goes to every replayed call, so whatever it
     * holds is shared across recompositions.
     */
    public final ScreenActionHandler state;
    public final KeyboardActions keyboardActions;
    public final KeyboardOptions keyboardOptions;
    public final NoArgAction content;
    public final int changedFlags2;
    public final int changedFlags;
    public final boolean isError;
    public final String label;
    public final MutableInteractionSource interactionSource;
    /**
     * Argument order matches rawCreditCardInputField. z becomes isError and z2 becomes singleLine;
     * these two adjacent booleans would swap silently if reordered.
     */
    public BaseInputFieldStateLambda(NoArgAction content, ScreenActionHandler state, Modifier modifier, boolean enabled, String label, boolean z, boolean z2, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, VisualTransformation visualTransformation, MutableInteractionSource mutableInteractionSource, int i, int i2) {
        this.content = content;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.isError = z;
        this.singleLine = z2;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.visualTransformation = visualTransformation;
        this.interactionSource = mutableInteractionSource;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first word gets the force bit, so the restarted body runs instead of being
        // skipped; the second word is re-encoded without it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        BaseInputFieldKt.rawCreditCardInputField(content, state, modifier, enabled, label, isError, singleLine, keyboardOptions, keyboardActions, visualTransformation, interactionSource, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
