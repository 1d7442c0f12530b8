/*
 * Captures every argument of TextFieldKt.LabeledTextField, nineteen in all, and replays that call
 * when invoked with a composer. The captured values are final and set only in the constructor, so
 * each invoke repeats the same call with the same inputs apart from the composer.
 */
package app.ui.base;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final Function0 $onClick;
    public final Function1 $onSelect;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final String $title;
    public final String $text;
    public final String $hint;
    public final boolean $readOnly;
    public final boolean $singleLine;
    public final int $maxLines;
    public final Function0 $onTrailingClick;
    /**
     * A boxed Integer that may be null; it is forwarded without a check.
     */
    public final Integer $trailingIcon;
    public final t1.T_2 $textStyle;
    public final j0.t0_2 $keyboardOptions;
    public final j0.s0_2 $keyboardActions;
    public final Z.i_2 $textFieldColors;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * Parameter order matches the order LabeledTextField takes, so a new argument must go in the
     * same slot in the constructor, the fields and the call.
     */
    public ScreenContentLambda(Function0 function0, Function1 function1, Modifier modifier, boolean z, String str, String str2, String str3, boolean z2, boolean z3, int i, Function0 function02, Integer num, t1.T_2 textStyle, j0.t0_2 keyboardOptions, j0.s0_2 keyboardActions, Z.i_2 textFieldColors, int i3, int i4, int i5) {
        this.$onClick = function0;
        this.$onSelect = function1;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$title = str;
        this.$text = str2;
        this.$hint = str3;
        this.$readOnly = z2;
        this.$singleLine = z3;
        this.$maxLines = i;
        this.$onTrailingClick = function02;
        this.$trailingIcon = num;
        this.$textStyle = textStyle;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$textFieldColors = textFieldColors;
        this.$$changed = i3;
        this.$$changed1 = i4;
        this.$$default = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).getClass();
        // Both flag words pass through B7.b_2.C, but only $$changed has its low bit set first;
        // $$default goes through raw, and the Integer argument is only cast.
        TextFieldKt.LabeledTextField(this.$onClick, this.$onSelect, this.$modifier, this.$enabled, this.$title, this.$text, this.$hint, this.$readOnly, this.$singleLine, this.$maxLines, this.$onTrailingClick, this.$trailingIcon, this.$textStyle, this.$keyboardOptions, this.$keyboardActions, this.$textFieldColors, composer, B7.b_2.C(this.$$changed | 1), B7.b_2.C(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
