/*
 * Captures every argument of a PaymentPinInputField call so that the call can be repeated later
 * with only a Composer. invoke ignores its changed argument. It rebuilds both flag masks from the
 * stored ones through ChangedBitsHelper.updateChangedFlags and passes them, with the captured
 * arguments unchanged, back to PaymentPinInputField.
 */
package app.payment.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import interaction.MutableInteractionSource;

import keyboard.KeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import recompose.ChangedBitsHelper;

import textfield.KeyboardActions;
import textfield.TextStyle;

import textinput.VisualTransformation;

public final class PaymentPinInputFieldWrapper implements Function2 {
    public final Function0 pinProvider;
    public final Function1 onPinChange;
    public final Modifier modifier;
    public final boolean isEnabled;
    public final boolean isError;
    public final int keyboardType;
    public final VisualTransformation visualTransformation;
    public final TextStyle textStyle;
    public final KeyboardActions keyboardActions;
    public final MutableInteractionSource interactionSource;
    public final KeyboardController colors;
    /**
     * The first changed mask from the wrapped call; invoke sets its lowest bit before reuse.
     */
    public final int changeFlags;
    /**
     * The second changed mask, reused through updateChangedFlags without any bit added.
     */
    public final int extraFlags;

    public PaymentPinInputFieldWrapper(Function0 pinProvider, Function1 onPinChange, Modifier modifier, boolean isEnabled,
            boolean isError, int keyboardType, VisualTransformation visualTransformation, TextStyle textStyle,
            KeyboardActions keyboardActions, MutableInteractionSource interactionSource, KeyboardController colors,
            int changeFlags, int extraFlags) {
        this.pinProvider = pinProvider;
        this.onPinChange = onPinChange;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.isError = isError;
        this.keyboardType = keyboardType;
        this.visualTransformation = visualTransformation;
        this.textStyle = textStyle;
        this.keyboardActions = keyboardActions;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.changeFlags = changeFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // OR-ing with 1 sets the lowest bit of the stored mask, so changeFlags 0x30 becomes 0x31
        // before updateChangedFlags sees it.
        int changed = ChangedBitsHelper.updateChangedFlags(changeFlags | 1);
        int extraChanged = ChangedBitsHelper.updateChangedFlags(extraFlags);
        MutableInteractionSource interactionSource = this.interactionSource;
        KeyboardController colors = this.colors;
        // Every field goes back in the same order as the constructor took it, followed by the
        // composer and the two recomputed masks.
        PaymentPinInputFieldKt.PaymentPinInputField(pinProvider, onPinChange, modifier, isEnabled, isError, keyboardType,
                visualTransformation, textStyle, keyboardActions, interactionSource, colors, composer, changed,
                extraChanged);
        return Unit.INSTANCE;
    }
}
