/*
 * Follows the same replay pattern as TextComponentLambda, but for CarouselDot2, which takes a
 * second float, $width2, right after $width. invoke casts its first argument to the Composer and
 * ignores the second. It then sets the lowest bit of $changed before updateChangedFlags and
 * forwards $default untouched as the last argument.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextWithStyleLambda implements Function2 {
    public final long $backgroundColor;
    public final int $changed;
    public final long $contentColor;
    public final Function0 $content;
    public final int $default;
    public final float $elevation;
    public final Modifier $modifier;
    public final int $index;
    public final int $size;
    public final float $width;
    public final float $width2;

    /**
     * Arguments are taken by position: the two floats after the modifier become $width and
     * $width2, and the float after the two longs becomes $elevation.
     */
    public TextWithStyleLambda(int i, Function0 function0, Modifier modifier, float f, float f2, long j, long j2, float f3, int i2, int i3, int i4) {
        this.$index = i;
        this.$content = function0;
        this.$modifier = modifier;
        this.$width = f;
        this.$width2 = f2;
        this.$backgroundColor = j;
        this.$contentColor = j2;
        this.$elevation = f3;
        this.$size = i2;
        this.$changed = i3;
        this.$default = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int i = this.$size;
        int i2 = this.$default;
        // $width2 must follow $width. Swapping them would still compile, since both are floats, so
        // only this order keeps each value in its intended parameter.
        CarouselDotKt.CarouselDot2(this.$index, this.$content, this.$modifier, this.$width, this.$width2, this.$backgroundColor, this.$contentColor, this.$elevation, i, composer, iUpdateChangedFlags, i2);
        return Unit.INSTANCE;
    }
}
