/*
 * Stores the arguments of one amountInputField call and replays them through ComposableFunction2
 * when invoke is called with a composer. The constructor captures the values once; invoke casts
 * the composer, forwards the fields in the original argument order, adjusts the two changed masks,
 * and returns Unit. There is no placeholder, supporting text or third mask, so the replayed call
 * has two masks after the composer.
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

public final class BaseInputFieldStandardLambda implements ComposableFunction2 {
    public final NoArgAction onAction;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final String label;
    public final boolean readOnly;
    public final Function1 onFocusChanged;
    public final boolean singleLine;
    public final int maxLines;
    public final NoArgAction trailingAction;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final MutableInteractionSource interactionSource;
    public final FocusRequester focusRequester;
    /**
     * Only two masks are kept; unlike the other input-field wrappers in this package there is no
     * flags value, and amountInputField receives exactly two masks after the composer.
     */
    public final int changed;
    public final int changed1;

    /**
     * Copies every argument into its field without validation; the parameter order matches the
     * order invoke passes them on.
     */
    public BaseInputFieldStandardLambda(NoArgAction onAction, Function1 onValueChange, Modifier modifier, boolean enabled, String label, boolean readOnly, Function1 onFocusChanged, boolean singleLine, int maxLines, NoArgAction trailingAction, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, MutableInteractionSource interactionSource, FocusRequester focusRequester, int changed, int changed1) {
        this.onAction = onAction;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.readOnly = readOnly;
        this.onFocusChanged = onFocusChanged;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.trailingAction = trailingAction;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.interactionSource = interactionSource;
        this.focusRequester = focusRequester;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // app.function.ComposableFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Casting fails with ClassCastException if the first argument is not a Composer; the
        // second is unboxed only to check its type.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set in changed before updateChangedFlags (changed 8 becomes 9), while changed1
        // goes through updateChangedFlags with no added bit.
        BaseInputFieldKt.amountInputField(this.onAction, this.onValueChange, this.modifier, this.enabled, this.label, this.readOnly, this.onFocusChanged, this.singleLine, this.maxLines, this.trailingAction, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.interactionSource, this.focusRequester, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        // The return value of amountInputField is not used.
        return Unit.INSTANCE;
    }
}
