/*
 * Keeps the arguments of a ColoredTextButton call (modifier, click action, label, colour and text
 * style) so that invoke can call it again with the supplied Composer and the stored flags.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.function.ComposableFunction2;
import app.function.NoArgAction;
import kotlin.Unit;

public final class BaseButtonTextLambda implements ComposableFunction2 {
    public final Modifier modifier;
    public final NoArgAction onClick;
    public final String text;
    /**
     * The colour is held as a raw long and passed to ColoredTextButton with no conversion here.
     */
    public final long color;
    public final TextStyle textStyle;
    public final int changedFlags;
    public final int defaultFlags;

    public BaseButtonTextLambda(Modifier modifier, NoArgAction onClick, String text, long color,
                                TextStyle textStyle, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.text = text;
        this.color = color;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object index) {
        Composer composer2 = (Composer) composer;
        ((Integer) index).intValue();
        // The Integer argument is cast and discarded. changedFlags with bit 0 set, for example 8
        // becoming 9, goes through updateChangedFlags, while defaultFlags is passed unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TextStyle textStyle = this.textStyle;
        int defaultFlags = this.defaultFlags;
        BaseButtonKt.ColoredTextButton(this.modifier, this.onClick, this.text, this.color, textStyle, composer2, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
