/*
 * Compose callback that replays ReasonScreens.showOtherReasonInput with the captured modifier,
 * click and value-change callbacks, text style, content padding, keyboard options, interaction
 * source and limit, using the Composer from its first argument.
 */
package app.feedback.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import j0.s0_2;
import j0.t0_2;

import t1.T_2;

public final class TextFieldContent implements Function2 {
    public final Modifier $modifier;
    public final Function0 $onClickAction;
    public final Function1 $onValueChange;
    public final T_2 $textStyle;
    public final t0_2 $contentPadding;
    public final s0_2 $keyboardOptions;
    public final Z.i_2 $interactionSource;
    public final int $limit;
    public final int $$dirty;

    public TextFieldContent(Modifier modifier, Function0 onClickAction, Function1 onValueChange, T_2 textStyle, t0_2 contentPadding, s0_2 keyboardOptions, Z.i_2 interactionSource, int limit, int dirty) {
        $modifier = modifier;
        $onClickAction = onClickAction;
        $onValueChange = onValueChange;
        $textStyle = textStyle;
        $contentPadding = contentPadding;
        $keyboardOptions = keyboardOptions;
        $interactionSource = interactionSource;
        $limit = limit;
        $$dirty = dirty;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The Integer argument is only cast, so a null or non-Integer fails before the screen is
        // called.
        int $dirty0 = $$dirty;
        int i$composable = $dirty0;
        int $limit0 = $limit;
        // $limit is forwarded unchanged; only the captured dirty mask gets bit 0 set and goes
        // through B7.b_2.C as the changed argument.
        ReasonScreens.showOtherReasonInput($modifier, $onClickAction, $onValueChange, $textStyle, $contentPadding, $keyboardOptions, $interactionSource, $limit0, composer, B7.b_2.C(i$composable | 1));
        return Unit.INSTANCE;
    }
}
