/*
 * Holds the arguments of either a phoneNumberInputField call or a TextInputField call, and replays
 * that call when invoked with a Composer. The constructor used to build the instance fixes caseId
 * to 0 or 1. invoke switches on caseId to pick the target and to cast the shared
 * focusRequesterOrMaxLength slot back to FocusRequester or Integer. Both targets take the same
 * first ten arguments in the same order but differ after maxLines, which is why the two
 * constructors list keyboard, transformation and icon parameters in different orders.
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

// Recomposition restart lambda for two input fields; caseId selects which one is called.
public final class BaseInputFieldLambda implements ComposableFunction2 {
    public final boolean enabled;
    public final boolean singleLine;
    public final String supportingText;
    public final int maxLines;
    public final boolean isError;
    public final Modifier modifier;
    public final VisualTransformation visualTransformation;
    public final MutableInteractionSource interactionSource;
    // Holds the FocusRequester for case 0 and the Integer max length otherwise.
    public final Object focusRequesterOrMaxLength;
    public final NoArgAction leadingIcon;
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Third int word; invoke forwards it to both targets exactly as captured, without
     * updateChangedFlags.
     */
    public final int changedFlags3;
    public final NoArgAction leadingContent;
    public final Function1 onValueChange;
    public final String label;
    public final String placeholder;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    /**
     * The first constructor sets 0 and the second sets 1; no other value is ever assigned, so the
     * default branch of invoke serves only case 1.
     */
    public final int caseId;
    /**
     * Builds case 0 for phoneNumberInputField. The parameter order mirrors that function's
     * argument list, ending with leadingIcon and then the FocusRequester stored in the shared
     * slot.
     */
    public BaseInputFieldLambda(NoArgAction noArgAction, Function1 function1, Modifier modifier, boolean z, String str, String str2, String str3, boolean z2, boolean z3, int i, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, VisualTransformation visualTransformation, MutableInteractionSource mutableInteractionSource, NoArgAction noArgAction2, FocusRequester focusRequester, int i2, int i3, int i4) {
        caseId = 0;
        leadingContent = noArgAction;
        onValueChange = function1;
        this.modifier = modifier;
        this.enabled = z;
        label = str;
        placeholder = str2;
        supportingText = str3;
        isError = z2;
        singleLine = z3;
        maxLines = i;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.visualTransformation = visualTransformation;
        interactionSource = mutableInteractionSource;
        leadingIcon = noArgAction2;
        focusRequesterOrMaxLength = focusRequester;
        changedFlags = i2;
        changedFlags2 = i3;
        changedFlags3 = i4;
    }
    /**
     * Builds case 1 for TextInputField. Here leadingIcon and the Integer come right after
     * maxLines. The slot is typed Object, so a null num is kept and cast back to a null Integer in
     * invoke.
     */
    public BaseInputFieldLambda(NoArgAction noArgAction, Function1 function1, Modifier modifier, boolean z, String str, String str2, String str3, boolean z2, boolean z3, int i, NoArgAction noArgAction2, Integer num, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, MutableInteractionSource mutableInteractionSource, int i2, int i3, int i4) {
        caseId = 1;
        leadingContent = noArgAction;
        onValueChange = function1;
        this.modifier = modifier;
        this.enabled = z;
        label = str;
        placeholder = str2;
        supportingText = str3;
        isError = z2;
        singleLine = z3;
        maxLines = i;
        leadingIcon = noArgAction2;
        focusRequesterOrMaxLength = num;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        interactionSource = mutableInteractionSource;
        changedFlags = i2;
        changedFlags2 = i3;
        changedFlags3 = i4;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
         // Dispatch is fixed at construction. For example, an instance from the second constructor
         // has caseId 1, takes the default branch and casts the slot to Integer. Each constructor
         // stores the type its branch expects.
         switch (caseId) {
             case 0:
                 Composer composer = (Composer) obj;
                 ((Integer) obj2).intValue();
                 // Force bit 0 is set on the first word so the restarted phoneNumberInputField
                 // runs; the second word is re-encoded without it, and changedFlags3 is passed
                 // raw.
                 int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                 int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
                 // The cast recovers the FocusRequester stored by the first constructor.
                 BaseInputFieldKt.phoneNumberInputField(leadingContent, onValueChange, modifier, enabled, label, placeholder, supportingText, isError, singleLine, maxLines, keyboardOptions, keyboardActions, visualTransformation, interactionSource, leadingIcon, (FocusRequester) focusRequesterOrMaxLength, composer, updateChangedFlags, updateChangedFlags2, changedFlags3);
                 return Unit.INSTANCE;
             default:
                 Composer composer2 = (Composer) obj;
                 ((Integer) obj2).intValue();
                 // Same flag handling as case 0: only the first word gets the force bit.
                 int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                 int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
                 // maxLength is cast back from the shared slot and placed after leadingIcon,
                 // matching the order TextInputField takes.
                 BaseInputFieldKt.TextInputField(leadingContent, onValueChange, modifier, enabled, label, placeholder, supportingText, isError, singleLine, maxLines, leadingIcon, (Integer) focusRequesterOrMaxLength, visualTransformation, keyboardOptions, keyboardActions, interactionSource, composer2, updateChangedFlags3, updateChangedFlags4, changedFlags3);
                 return Unit.INSTANCE;
         }
    }
}
