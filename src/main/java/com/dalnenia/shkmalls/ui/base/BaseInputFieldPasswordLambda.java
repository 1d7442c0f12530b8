/*
 * Captures the arguments of one passwordInputField call and replays them whenever invoke is called
 * with a composer. The constructor fills final fields once; invoke casts the composer, adjusts the
 * two changed masks, passes flags through untouched and returns Unit. Because the fields are
 * final, every replay renders with the values captured at construction time.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BaseInputFieldPasswordLambda implements ComposableFunction2 {
    public final NoArgAction onAction;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final String label;
    public final String placeholder;
    public final String supportingText;
    public final boolean readOnly;
    public final boolean singleLine;
    public final Function1 onFocusChanged;
    public final boolean error;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final MutableInteractionSource interactionSource;
    public final FocusRequester focusRequester;
    public final int changed;
    public final int changed1;
    public final int flags;

    /**
     * Copies each argument into the field of the same name with no validation or defaulting, so
     * null values are handed straight to passwordInputField on replay.
     */
    public BaseInputFieldPasswordLambda(NoArgAction onAction, Function1 onValueChange, Modifier modifier, boolean enabled, String label, String placeholder, String supportingText, boolean readOnly, boolean singleLine, Function1 onFocusChanged, boolean error, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, MutableInteractionSource interactionSource, FocusRequester focusRequester, int changed, int changed1, int flags) {
        this.onAction = onAction;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.onFocusChanged = onFocusChanged;
        this.error = error;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.interactionSource = interactionSource;
        this.focusRequester = focusRequester;
        this.changed = changed;
        this.changed1 = changed1;
        this.flags = flags;
    }

    @Override // app.function.ComposableFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is unboxed only to enforce that it is an Integer; its value plays no
        // part in the call.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changed gets bit 0 set before updateChangedFlags (for example 4 becomes 5), changed1
        // goes through updateChangedFlags as is, and flags is passed raw as the last argument.
        BaseInputFieldKt.passwordInputField(this.onAction, this.onValueChange, this.modifier, this.enabled, this.label, this.placeholder, this.supportingText, this.readOnly, this.singleLine, this.onFocusChanged, this.error, this.keyboardOptions, this.keyboardActions, this.interactionSource, this.focusRequester, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.flags);
        // Any result from passwordInputField is discarded and Unit is returned.
        return Unit.INSTANCE;
    }
}
