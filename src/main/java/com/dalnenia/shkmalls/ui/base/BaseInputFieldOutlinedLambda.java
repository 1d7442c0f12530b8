/*
 * Stores every argument of one BaseInputFieldKt.DropDownInputField call and runs that call again
 * when the runtime invokes it with a Composer. The constructor copies twenty parameters plus three
 * int flag words into final fields. invoke re-encodes the first two words, passes the third
 * unchanged and returns Unit. Nothing is mutated afterwards, so each invocation replays identical
 * arguments.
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

// Recomposition restart lambda for BaseInputFieldKt.DropDownInputField.
public final class BaseInputFieldOutlinedLambda implements ComposableFunction2 {
    public final boolean enabled;
    public final boolean singleLine;
    public final String supportingText;
    public final int maxLines;
    public final boolean isError;
    public final boolean readOnly;
    public final NoArgAction content;
    public final boolean isOutlined;
    public final VisualTransformation visualTransformation;
    public final MutableInteractionSource interactionSource;
    /**
     * Boxed Integer forwarded as a reference without unboxing, so a null reaches
     * DropDownInputField unchanged.
     */
    public final Integer maxLength;
    public final NoArgAction leadingIcon;
    public final int changedFlags;
    public final int changedFlags2;
    public final boolean showBorder;
    public final KeyboardOptions keyboardOptions;
    public final int changedFlags3;
    public final Function1 onValueChange;
    public final String label;
    public final String placeholder;
    public final Modifier modifier;
    public final NoArgAction trailingIcon;
    public final KeyboardActions keyboardActions;
    /**
     * Parameter order is the DropDownInputField order used in invoke. Six booleans (enabled,
     * readOnly, isError, singleLine, showBorder, isOutlined) sit at separate positions, so
     * swapping any two would compile and silently change behaviour.
     */
    public BaseInputFieldOutlinedLambda(NoArgAction noArgAction, Function1 function1, Modifier modifier, boolean z, boolean z2, String str, String str2, String str3, boolean z3, boolean z4, int i, NoArgAction noArgAction2, NoArgAction noArgAction3, Integer num, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, VisualTransformation visualTransformation, MutableInteractionSource mutableInteractionSource, boolean z5, boolean z6, int i2, int i3, int i4) {
        content = noArgAction;
        onValueChange = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.readOnly = z2;
        label = str;
        placeholder = str2;
        supportingText = str3;
        isError = z3;
        singleLine = z4;
        maxLines = i;
        leadingIcon = noArgAction2;
        trailingIcon = noArgAction3;
        maxLength = num;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.visualTransformation = visualTransformation;
        this.interactionSource = mutableInteractionSource;
        showBorder = z5;
        isOutlined = z6;
        changedFlags = i2;
        changedFlags2 = i3;
        changedFlags3 = i4;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 forces the restarted DropDownInputField body to run; the second word is re-encoded
        // without it, because the force flag belongs to the first word only.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        boolean z = isOutlined;
        // The third word is handed over raw, skipping updateChangedFlags.
        int i = changedFlags3;
        BaseInputFieldKt.DropDownInputField(content, onValueChange, modifier, enabled, readOnly, label, placeholder, supportingText, isError, singleLine, maxLines, leadingIcon, trailingIcon, maxLength, keyboardOptions, keyboardActions, visualTransformation, interactionSource, showBorder, z, composer, updateChangedFlags, updateChangedFlags2, i);
        return Unit.INSTANCE;
    }
}
