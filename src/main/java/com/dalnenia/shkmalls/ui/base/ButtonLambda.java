/*
 * Holds the full argument list of one PreventDoubleClickButton call, including its content lambda
 * and both the changed and default masks. It replays that call when the Compose runtime invokes
 * it. invoke takes the Composer from its first argument and ignores the second. It then forces the
 * lowest changed bit and forwards every stored field in the callee's parameter order.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final MutableInteractionSource $interactionSource;
    public final ButtonElevation $elevation;
    public final Shape $shape;
    public final BorderStroke $border;
    public final ButtonColors $colors;
    public final PaddingValues $padding;
    public final ComposableLambda $content;
    public final int $$changed;
    /**
     * $$default is forwarded untouched, unlike $$changed, which invoke recomputes on every
     * restart.
     */
    public final int $$default;

    public ButtonLambda(Function0 function0, Modifier modifier, boolean z, MutableInteractionSource mutableInteractionSource, ButtonElevation buttonElevation, Shape shape, BorderStroke borderStroke, ButtonColors buttonColors, PaddingValues paddingValues, ComposableLambda composableLambda, int i, int i2) {
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$interactionSource = mutableInteractionSource;
        this.$elevation = buttonElevation;
        this.$shape = shape;
        this.$border = borderStroke;
        this.$colors = buttonColors;
        this.$padding = paddingValues;
        this.$content = composableLambda;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // This is computed afresh from the final field on each invoke, so repeated restarts never
        // accumulate bits. For example, 0b100 always becomes 0b101 before updateChangedFlags.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ComposableLambda composableLambda = this.$content;
        int i = this.$$default;
        // The Composer, then the updated changed flags, then $$default come last, after all
        // captured parameters, matching the callee's signature.
        BaseButtonKt.PreventDoubleClickButton(this.$onClick, this.$modifier, this.$enabled, this.$interactionSource, this.$elevation, this.$shape, this.$border, this.$colors, this.$padding, composableLambda, composer, iUpdateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
