/*
 * Stores the arguments of one of two composable text fields so the call can be replayed later as a
 * function of (Composer, Integer). The constructor used sets kind: kind 0 redraws
 * SearchRewardInputField, kind 1 redraws SettingTextField. Since the two fields take different
 * argument types, several fields are typed Object and are cast back in invoke by kind. The stored
 * change-flag words pass through updateChangedFlags before each replay.
 */
package com.dalnenia.shkmalls.ui.component.reward.searchReward;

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

import com.dalnenia.shkmalls.ui.component.setting.SettingTextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchRewardFieldLambda implements ComposableFunction2 {
    /**
     * 0 from the first constructor, 1 from the second; any value other than 0 takes the settings
     * branch.
     */
    public final int kind;
    public final Modifier modifier;
    /**
     * Holds a NoArgAction for kind 0 and a label String for kind 1; invoke casts it accordingly,
     * as it does the other Object fields.
     */
    public final Object actionOrText;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final String text;
    public final boolean readOnly;
    /**
     * For kind 0 an ordinary int argument of the search field; for kind 1 the first change-flag
     * word, so number, changed and changedOrDefault change roles between kinds.
     */
    public final int number;
    public final Object transformationOrHint;
    public final Object optionsOrCallback;
    public final Object actionsOrText;
    public final MutableInteractionSource interactionSource;
    public final FocusRequester focusRequester;
    /**
     * First change-flag word for kind 0, second for kind 1.
     */
    public final int changed;
    /**
     * Second change-flag word for kind 0; for kind 1 the defaults mask, passed on unchanged.
     */
    public final int changedOrDefault;

    /**
     * Builds the kind 0 form, storing each argument without checks.
     */
    public SearchRewardFieldLambda(Modifier modifier, NoArgAction actionOrText, Function1 onValueChange,
            boolean enabled, String text, boolean readOnly, int number, VisualTransformation transformationOrHint,
            KeyboardOptions optionsOrCallback, KeyboardActions actionsOrText, MutableInteractionSource interactionSource,
            FocusRequester focusRequester, int changed, int changedOrDefault) {
        kind = 0;
        this.modifier = modifier;
        this.actionOrText = actionOrText;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.text = text;
        this.readOnly = readOnly;
        this.number = number;
        this.transformationOrHint = transformationOrHint;
        this.optionsOrCallback = optionsOrCallback;
        this.actionsOrText = actionsOrText;
        this.interactionSource = interactionSource;
        this.focusRequester = focusRequester;
        this.changed = changed;
        this.changedOrDefault = changedOrDefault;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    // The Integer argument is only required to be a non-null Integer and is then
                    // ignored; the flags come from the fields. changed | 1 sets the low bit, which
                    // Compose reads as forcing recomposition, so a stored 6 goes in as 7.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedOrDefault);
                    MutableInteractionSource source = this.interactionSource;
                    FocusRequester requester = this.focusRequester;
                    // Casts restore the types the kind 0 constructor accepted.
                    SearchRewardInputFieldKt.SearchRewardInputField(modifier, (NoArgAction) this.actionOrText,
                            onValueChange, enabled, this.text, this.readOnly, number,
                            (VisualTransformation) transformationOrHint, (KeyboardOptions) optionsOrCallback,
                            (KeyboardActions) actionsOrText, source, requester, composer, updatedFlags,
                            updatedFlags1);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    // Here number supplies the first flag word, so a stored 4 goes in as 5, while
                    // changed, as the second word, gets no extra bit.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(number | 1);
                    int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed);
                    String value = this.text;
                    String label = (String) this.actionOrText;
                    boolean isReadOnly = this.readOnly;
                    // The defaults mask goes to SettingTextField as stored, without
                    // updateChangedFlags.
                    int defaults = this.changedOrDefault;
                    // The arguments are passed in SettingTextField's own order, which differs from
                    // the field order above.
                    SettingTextFieldKt.SettingTextField(modifier, value, label, onValueChange,
                            (String) transformationOrHint, (Function1) optionsOrCallback, enabled,
                            this.focusRequester, (String) actionsOrText, this.interactionSource, isReadOnly, composer,
                            updatedFlags, updatedFlags1, defaults);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the kind 1 form; its String and Function1 values go into the Object fields that
     * invoke later casts back.
     */
    public SearchRewardFieldLambda(Modifier modifier, String text, String actionOrText, Function1 onValueChange,
            String transformationOrHint, Function1 optionsOrCallback, boolean enabled, FocusRequester focusRequester,
            String actionsOrText, MutableInteractionSource interactionSource, boolean readOnly, int number,
            int changed, int changedOrDefault) {
        kind = 1;
        this.modifier = modifier;
        this.text = text;
        this.actionOrText = actionOrText;
        this.onValueChange = onValueChange;
        this.transformationOrHint = transformationOrHint;
        this.optionsOrCallback = optionsOrCallback;
        this.enabled = enabled;
        this.focusRequester = focusRequester;
        this.actionsOrText = actionsOrText;
        this.interactionSource = interactionSource;
        this.readOnly = readOnly;
        this.number = number;
        this.changed = changed;
        this.changedOrDefault = changedOrDefault;
    }
}
