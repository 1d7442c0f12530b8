/*
 * Holds every argument of SearchTextField and, when invoked as a Function2, calls it again with
 * those values and the given composer; SearchTextFieldKt places one in the d field of the object
 * returned by restartComposer.X().
 */
package app.search;

import androidx.compose.runtime.j_2;

import kotlin.Unit;

import focus.KeyboardController;

import interaction.InteractionTracker;

import textinput.KeyboardActionSet;
import textinput.KeyboardConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import recompose.ChangedBitsHelper;

import transform.TextTransformation;

/**
 * Field names differ from what they carry: onSearchClick holds the text supplier passed as value,
 * text holds the hint, textStyle holds the TextTransformation, and changedFlags holds the second
 * flags word, changed1.
 */
public final class SearchTextFieldLambda implements Function2 {
    public final boolean enabled;
    public final Function1 onValueChange;
    public final KeyboardConfig keyboardOptions;
    public final InteractionTracker interactionSource;
    public final KeyboardActionSet keyboardActions;
    public final KeyboardController focusRequester;
    public final boolean singleLine;
    public final int changed;
    public final int changedFlags;
    public final int maxLines;
    public final androidx.compose.ui.e_2 modifier;
    public final Function0 onSearchClick;
    public final TextTransformation textStyle;
    public final String text;

    public SearchTextFieldLambda(androidx.compose.ui.e_2 modifier, Function0 onSearchClick, Function1 onValueChange, boolean enabled, String text, boolean singleLine, int maxLines, TextTransformation textStyle, KeyboardConfig keyboardOptions, KeyboardActionSet keyboardActions, InteractionTracker interactionSource, KeyboardController focusRequester, int changed, int changedFlags) {
        this.modifier = modifier;
        this.onSearchClick = onSearchClick;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.text = text;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.interactionSource = interactionSource;
        this.focusRequester = focusRequester;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Bit 0 is set on changed before ChangedBitsHelper.updateChangedFlags, while changedFlags
        // goes through without it. The changedArg given to invoke is never read.
        int updatedChanged = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
        int updatedChangedFlags = ChangedBitsHelper.updateChangedFlags(this.changedFlags);
        InteractionTracker interaction = this.interactionSource;
        KeyboardController keyboardController = this.focusRequester;
        SearchTextFieldKt.SearchTextField(this.modifier, this.onSearchClick, this.onValueChange, this.enabled, this.text, this.singleLine, this.maxLines, this.textStyle, this.keyboardOptions, this.keyboardActions, interaction, keyboardController, (j_2) composer, updatedChanged, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
