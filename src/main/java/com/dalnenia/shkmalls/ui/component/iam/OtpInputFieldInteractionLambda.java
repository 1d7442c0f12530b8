/*
 * Keeps the arguments of one OTPInputField2 call so that invoke can repeat it with the Composer it
 * receives. Its fourteen values match the OTPInputField holder, except that enableCharCounter
 * stands where singleLine was and there are two masks rather than three. The constructor and
 * invoke share one order, so changing a parameter of OTPInputField2 means updating the field, the
 * constructor and the call together.
 */
package com.dalnenia.shkmalls.ui.component.iam;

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

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OtpInputFieldInteractionLambda implements ComposableFunction2
{
    public final NoArgAction onImeAction;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final String value;
    public final String label;
    public final boolean readOnly;
    /**
     * Sits right after readOnly, so this flag is the eighth argument to OTPInputField2.
     */
    public final boolean enableCharCounter;
    /**
     * Passed on unchecked; a zero or negative value reaches OTPInputField2 as given.
     */
    public final int maxLength;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final MutableInteractionSource interactionSource;
    public final FocusRequester focusRequester;
    /**
     * First change mask, covering the leading ten parameters; invoke ORs in 0x1, the force bit,
     * before updateChangedFlags.
     */
    public final int changed;
    /**
     * Second mask, for the last four of the fourteen parameters. It is only normalised, never
     * forced, and no third mask follows it.
     */
    public final int changed2;

    public OtpInputFieldInteractionLambda(final NoArgAction onImeAction, final Function1 onValueChange, final Modifier modifier, final boolean enabled, final String value, final String label, final boolean readOnly, final boolean enableCharCounter, final int maxLength, final VisualTransformation visualTransformation, final KeyboardOptions keyboardOptions, final KeyboardActions keyboardActions, final MutableInteractionSource interactionSource, final FocusRequester focusRequester, final int changed, final int changed2) {
        this.onImeAction = onImeAction;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.value = value;
        this.label = label;
        this.readOnly = readOnly;
        this.enableCharCounter = enableCharCounter;
        this.maxLength = maxLength;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.interactionSource = interactionSource;
        this.focusRequester = focusRequester;
        this.changed = changed;
        this.changed2 = changed2;
    }
    
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        final NoArgAction onImeAction = this.onImeAction;
        final Function1 onValueChange = this.onValueChange;
        final Modifier modifier = this.modifier;
        final boolean enabled = this.enabled;
        final String value = this.value;
        final String label = this.label;
        final boolean readOnly = this.readOnly;
        final boolean enableCharCounter = this.enableCharCounter;
        final int maxLength = this.maxLength;
        final VisualTransformation visualTransformation = this.visualTransformation;
        final KeyboardOptions keyboardOptions = this.keyboardOptions;
        final KeyboardActions keyboardActions = this.keyboardActions;
        final MutableInteractionSource interactionSource = this.interactionSource;
        final FocusRequester focusRequester = this.focusRequester;
        // The Integer passed to invoke is unboxed and discarded, and the masks stored at
        // construction are used instead, so each re-run reports the change state recorded when
        // this holder was built.
        OTPInputFieldKt.OTPInputField2(onImeAction, onValueChange, modifier, enabled, value, label, readOnly, enableCharCounter, maxLength, visualTransformation, keyboardOptions, keyboardActions, interactionSource, focusRequester, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.changed2));
        return Unit.INSTANCE;
    }
}
