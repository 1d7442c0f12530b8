/*
 * Holds every argument of one PaymentPinInputField call, eleven values plus two changed masks, and
 * replays them when invoke receives a Composer. The constructor takes the values in the same order
 * the callee expects them, so a new parameter has to be added at the matching position in the
 * constructor, the fields and the call.
 */
package com.dalnenia.shkmalls.ui.component.payment;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CardNumberFieldContent implements ComposableFunction2 {
    public final int $$changed;
    public final int $$changed1;
    public final NoArgAction $content;
    public final boolean $isEnabled;
    public final boolean $isReadOnly;
    public final KeyboardActions $keyboardActions;
    public final KeyboardOptions $keyboardOptions;
    public final Modifier $modifier;
    public final Function1 $onValueChange;
    public final int $maxLength;
    public final VisualTransformation $visualTransformation;
    public final FocusRequester $focusRequester;
    public final MutableInteractionSource $interactionSource;

    public CardNumberFieldContent(NoArgAction noArgAction, Function1 function1, Modifier modifier, boolean z, boolean z2, int i, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, MutableInteractionSource mutableInteractionSource, FocusRequester focusRequester, int i2, int i3) {
        this.$content = noArgAction;
        this.$onValueChange = function1;
        this.$modifier = modifier;
        this.$isEnabled = z;
        this.$isReadOnly = z2;
        this.$maxLength = i;
        this.$visualTransformation = visualTransformation;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$interactionSource = mutableInteractionSource;
        this.$focusRequester = focusRequester;
        // The callee takes two changed ints, kept here in the order they are passed: $$changed
        // first, $$changed1 second.
        this.$$changed = i2;
        this.$$changed1 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast of the second argument fails with ClassCastException for a non-Integer, and
        // getClass fails with NullPointerException for null; otherwise its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Only the first mask gets its lowest bit set; the second is passed through
        // updateChangedFlags as stored.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        MutableInteractionSource mutableInteractionSource = this.$interactionSource;
        FocusRequester focusRequester = this.$focusRequester;
        // Arguments follow the constructor order exactly, with the Composer and both masks
        // appended last.
        PaymentPinInputFieldKt.PaymentPinInputField(this.$content, this.$onValueChange, this.$modifier, this.$isEnabled, this.$isReadOnly, this.$maxLength, this.$visualTransformation, this.$keyboardOptions, this.$keyboardActions, mutableInteractionSource, focusRequester, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
