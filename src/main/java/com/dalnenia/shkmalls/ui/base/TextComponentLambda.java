/*
 * Stores the arguments of one CarouselDot call, which are an index, a content lambda, a modifier,
 * a width, two longs, an elevation and a size. It replays that call when the Compose runtime
 * invokes it with a Composer. Each restart ignores the runtime's int, sets the lowest bit of
 * $changed before updateChangedFlags, and passes $default unchanged.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextComponentLambda implements Function2 {
    /**
     * This long and $contentColor are kept as raw longs and forwarded exactly as stored.
     */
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

    public TextComponentLambda(int i, Function0 function0, Modifier modifier, float f, long j, long j2, float f2, int i2, int i3, int i4) {
        this.$index = i;
        this.$content = function0;
        this.$modifier = modifier;
        this.$width = f;
        this.$backgroundColor = j;
        this.$contentColor = j2;
        this.$elevation = f2;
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
        // $size goes just before the Composer and $default last, after the updated flags, matching
        // CarouselDot's parameter order.
        CarouselDotKt.CarouselDot(this.$index, this.$content, this.$modifier, this.$width, this.$backgroundColor, this.$contentColor, this.$elevation, i, composer, iUpdateChangedFlags, i2);
        return Unit.INSTANCE;
    }
}
