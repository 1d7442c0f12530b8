/*
 * Serves as a text field decoration callback that draws the code row from shared state. On each
 * call that is not skipped, it reads the current text of textState and the focus flag, then passes
 * them to PinFields.PinDigitRow with the captured value and error flag.
 */
package app.pincode.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import text.RedeemStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OtpFieldContent implements Function3<Function2<? super Composer, ? super Integer, ? extends Unit>, Composer, Integer, Unit> {
    public final MutableState<Boolean> $focusState;
    public final boolean $isError;
    public final MutableState<RedeemStatus> $textState;
    public final String $value;

    public OtpFieldContent(String value, boolean isError, MutableState<RedeemStatus> textState, MutableState<Boolean> focusState) {
        this.$value = value;
        this.$isError = isError;
        this.$textState = textState;
        this.$focusState = focusState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Unit invoke(Function2<? super Composer, ? super Integer, ? extends Unit> innerTextField, Composer composer, Integer changed) {
        invoke((Function2<? super Composer, ? super Integer, Unit>) innerTextField, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Function2<? super Composer, ? super Integer, Unit> innerTextField, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        // Nothing changed and the group may be skipped.
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
            return;
        }
        // Both states are read here during composition, so a change to textState or focusState
        // causes them to be read again; value and isError stay fixed for each instance.
        PinFields.PinDigitRow(this.$textState.getValue().content.text, this.$value, this.$focusState.getValue().booleanValue(), this.$isError, composer, 24576);
    }
}
