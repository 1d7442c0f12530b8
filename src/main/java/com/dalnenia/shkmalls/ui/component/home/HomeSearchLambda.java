/*
 * Replays one of two composables with many captured arguments: variant 0 draws a partner card, and
 * any other variant draws the text field for another account deletion reason. Both constructors
 * fix their variant and reuse the same slots. Slots first to fourth hold four Strings for the
 * partner card, but a visual transformation, keyboard options, keyboard actions and an interaction
 * source for the input field. onClick holds a Function1 in the first case and a NoArgAction in the
 * second. Invoke casts the Composer and checks the integer argument once, and then each branch
 * casts the slots back to the types its constructor stored.
 */
package com.dalnenia.shkmalls.ui.component.home;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import com.dalnenia.shkmalls.ui.component.setting.DeleteAccountScreenUIComponentKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeSearchLambda implements ComposableFunction2 {
    // Selects which composable is invoked
    public final int variant;
    public final Modifier modifier;
    public final Function1 callback;
    public final int value;
    public final int flags;
    public final int moreFlags;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Typed as the common kotlin.Function so it can hold either callback shape; each branch casts
     * it to the shape its variant stored.
     */
    public final Function onClick;

    /**
     * Fixes variant 1. The three trailing ints become value, flags and moreFlags, and invoke
     * normalises only flags.
     */
    public HomeSearchLambda(Modifier modifier, NoArgAction noArgAction, Function1 function1, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, MutableInteractionSource mutableInteractionSource, int i2, int i3, int i4) {
        this.variant = 1;
        this.modifier = modifier;
        this.onClick = noArgAction;
        this.callback = function1;
        this.first = visualTransformation;
        this.second = keyboardOptions;
        this.third = keyboardActions;
        this.fourth = mutableInteractionSource;
        this.value = i2;
        this.flags = i3;
        this.moreFlags = i4;
    }

    /**
     * Fixes variant 0. The last int is the changed mask kept in moreFlags, while value and flags
     * are ordinary int arguments of the card.
     */
    public HomeSearchLambda(Modifier modifier, Function1 function1, int i2, String str, String str2, int i3, String str3, String str4, Function1 function12, int i4) {
        this.variant = 0;
        this.modifier = modifier;
        this.callback = function1;
        this.value = i2;
        this.first = str;
        this.second = str2;
        this.flags = i3;
        this.third = str3;
        this.fourth = str4;
        this.onClick = function12;
        this.moreFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i2) {
            case 0:
                Modifier modifier = this.modifier;
                Function1 function1 = this.callback;
                int i4 = this.value;
                String str = (String) this.first;
                String str2 = (String) this.second;
                int i3 = this.flags;
                Function1 function12 = (Function1) this.onClick;
                String str4 = (String) this.fourth;
                // The partner card takes its mask from moreFlags, with the low bit set before
                // updateChangedFlags.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.moreFlags | 1);
                // The third String is passed after the int from flags, following the card's
                // parameter order rather than the order of the locals.
                PartnerCardKt.PartnerCard(modifier, function1, i4, str, str2, i3, (String) this.third, str4, function12, composer, iUpdateChangedFlags);
                break;
            // Any variant other than 0 lands here, so onClick must hold a NoArgAction and the
            // slots must hold the input field's types.
            default:
                Modifier modifier2 = this.modifier;
                NoArgAction noArgAction = (NoArgAction) this.onClick;
                Function1<? super String, Unit> function13 = this.callback;
                VisualTransformation visualTransformation = (VisualTransformation) this.first;
                KeyboardOptions keyboardOptions = (KeyboardOptions) this.second;
                KeyboardActions keyboardActions = (KeyboardActions) this.third;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.fourth;
                // This call takes two masks: flags is normalised as the changed mask, and
                // moreFlags is forwarded untouched as the last argument.
                DeleteAccountScreenUIComponentKt.OtherDeletionReasonInputField(modifier2, noArgAction, function13, visualTransformation, keyboardOptions, keyboardActions, mutableInteractionSource, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.moreFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
