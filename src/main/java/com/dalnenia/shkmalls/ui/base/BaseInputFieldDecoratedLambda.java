/*
 * Holds every argument of one decoratedInputField call so that the same call can be replayed later
 * through the ComposableFunction2 interface. The constructor captures all values once. Each invoke
 * casts the supplied composer, forwards every stored value to BaseInputFieldKt.decoratedInputField
 * in its original order, and returns Unit. No field changes after construction, so repeated
 * invokes differ only in the composer they receive.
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

public final class BaseInputFieldDecoratedLambda implements ComposableFunction2 {
    public final NoArgAction leadingAction;
    public final Function1 onValueChange;
    public final NoArgAction trailingAction;
    public final Function1 onFocusChanged;
    public final Modifier modifier;
    public final boolean enabled;
    public final String label;
    public final String placeholder;
    public final String supportingText;
    public final boolean readOnly;
    public final boolean singleLine;
    public final int maxLines;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final VisualTransformation visualTransformation;
    public final MutableInteractionSource interactionSource;
    public final FocusRequester focusRequester;
    public final FocusRequester nextFocusRequester;
    /**
     * Three bit masks go with the call: changed is adjusted on each replay, changed1 only goes
     * through updateChangedFlags, and flags is forwarded unchanged.
     */
    public final int changed;
    public final int changed1;
    public final int flags;

    /**
     * Stores the arguments verbatim in decoratedInputField parameter order; nothing is checked for
     * null here, so a bad value only surfaces when invoke forwards it.
     */
    public BaseInputFieldDecoratedLambda(NoArgAction leadingAction, Function1 onValueChange, NoArgAction trailingAction, Function1 onFocusChanged, Modifier modifier, boolean enabled, String label, String placeholder, String supportingText, boolean readOnly, boolean singleLine, int maxLines, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, VisualTransformation visualTransformation, MutableInteractionSource interactionSource, FocusRequester focusRequester, FocusRequester nextFocusRequester, int changed, int changed1, int flags) {
        this.leadingAction = leadingAction;
        this.onValueChange = onValueChange;
        this.trailingAction = trailingAction;
        this.onFocusChanged = onFocusChanged;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.focusRequester = focusRequester;
        this.nextFocusRequester = nextFocusRequester;
        this.changed = changed;
        this.changed1 = changed1;
        this.flags = flags;
    }

    @Override // app.function.ComposableFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer and the second a boxed Integer; the Integer is
        // unboxed only as a type check and then ignored, so a null or non-Integer second argument
        // throws before the field is drawn.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 of changed is set before updateChangedFlags, so changed 6 becomes 7 while 7 stays
        // 7; changed1 gets no extra bit, and flags skips updateChangedFlags entirely.
        BaseInputFieldKt.decoratedInputField(this.leadingAction, this.onValueChange, this.trailingAction, this.onFocusChanged, this.modifier, this.enabled, this.label, this.placeholder, this.supportingText, this.readOnly, this.singleLine, this.maxLines, this.keyboardOptions, this.keyboardActions, this.visualTransformation, this.interactionSource, this.focusRequester, this.nextFocusRequester, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.flags);
        // The result of decoratedInputField is not used; callers always receive Unit.
        return Unit.INSTANCE;
    }
}
