/*
 * Replays one FilterButtonBottomBar call whose changed flags span two ints, $$changed and
 * $$changed1, together with a $$default mask. invoke ignores the runtime's int argument, updates
 * both changed masks, and forwards every field in the callee's order. In that order
 * $verticalPadding comes after $padding.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextButtonLambda implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final Function0 $leadingContent;
    public final Modifier $modifier;
    public final PaddingValues $padding;
    public final float $paddingEnd;
    public final float $paddingStart;
    public final float $paddingTop;
    public final String $primaryText;
    public final String $secondaryText;
    public final Function0 $trailingContent;
    public final float $verticalPadding;
    public final TextStyle $textStyle;

    /**
     * Stores the arguments by position, so the three floats before paddingValues become start, top
     * and end padding, and the float after it becomes $verticalPadding.
     */
    public TextButtonLambda(Modifier modifier, Function0 function0, Function0 function02, String str, String str2, TextStyle textStyle, float f, float f2, float f3, PaddingValues paddingValues, float f4, int i, int i2, int i3) {
        this.$modifier = modifier;
        this.$leadingContent = function0;
        this.$trailingContent = function02;
        this.$primaryText = str;
        this.$secondaryText = str2;
        this.$textStyle = textStyle;
        this.$paddingStart = f;
        this.$paddingTop = f2;
        this.$paddingEnd = f3;
        this.$padding = paddingValues;
        this.$verticalPadding = f4;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Only the first mask gets the lowest bit set; the second is updated without it. For
        // example, $$changed = 0b100 and $$changed1 = 0b100 become 0b101 and 0b100 before
        // updateChangedFlags.
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        float f = this.$verticalPadding;
        int i = this.$$default;
        // $$default goes last, unchanged, after both updated changed masks and the
        // Composer-related arguments.
        BaseButtonKt.FilterButtonBottomBar(this.$modifier, this.$leadingContent, this.$trailingContent, this.$primaryText, this.$secondaryText, this.$textStyle, this.$paddingStart, this.$paddingTop, this.$paddingEnd, this.$padding, f, composer, iUpdateChangedFlags, iUpdateChangedFlags2, i);
        return Unit.INSTANCE;
    }
}
