/*
 * Freezes the arguments of one SimpleDropDownInputField call so the call can run again through
 * ComposableFunction2. The constructor captures the field values once; invoke casts the composer,
 * forwards every stored value in its original order, adjusts the two changed masks, and returns
 * Unit. Since all fields are final, every replay receives exactly the captured values.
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
import kotlin.jvm.functions.Function1;

public final class BaseInputFieldSimpleLambda implements ComposableFunction2 {
    public final NoArgAction onAction;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final String label;
    public final String placeholder;
    public final boolean singleLine;
    public final boolean showError;
    public final int maxLines;
    public final NoArgAction trailingAction;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final VisualTransformation visualTransformation;
    public final MutableInteractionSource interactionSource;
    /**
     * showCursor and focused are plain booleans fixed at construction, so a replay draws with the
     * cursor and focus state captured then, not with any later state.
     */
    public final boolean showCursor;
    public final boolean focused;
    public final int changed;
    public final int changed1;
    /**
     * flags is the only mask forwarded without going through updateChangedFlags.
     */
    public final int flags;

    /**
     * Assigns each argument to its matching field without checks; the order here must stay in step
     * with the order invoke uses for SimpleDropDownInputField.
     */
    public BaseInputFieldSimpleLambda(NoArgAction onAction, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, String label, String placeholder, boolean singleLine, boolean showError, int maxLines, NoArgAction trailingAction, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, VisualTransformation visualTransformation, MutableInteractionSource interactionSource, boolean showCursor, boolean focused, int changed, int changed1, int flags) {
        this.onAction = onAction;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.label = label;
        this.placeholder = placeholder;
        this.singleLine = singleLine;
        this.showError = showError;
        this.maxLines = maxLines;
        this.trailingAction = trailingAction;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.showCursor = showCursor;
        this.focused = focused;
        this.changed = changed;
        this.changed1 = changed1;
        this.flags = flags;
    }

    @Override // app.function.ComposableFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer argument is unboxed and discarded, acting only as a type check; a null or
        // non-Integer value throws here.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // With changed 2 the first mask becomes updateChangedFlags(3), because bit 0 is always
        // set; changed1 is passed through updateChangedFlags unchanged.
        BaseInputFieldKt.SimpleDropDownInputField(this.onAction, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.label, this.placeholder, this.singleLine, this.showError, this.maxLines, this.trailingAction, this.keyboardOptions, this.keyboardActions, this.visualTransformation, this.interactionSource, this.showCursor, this.focused, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.flags);
        // The composable's result is ignored; invoke always yields Unit.
        return Unit.INSTANCE;
    }
}
