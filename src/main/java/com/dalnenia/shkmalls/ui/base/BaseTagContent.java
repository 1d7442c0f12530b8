/*
 * Holds every argument for one BaseTag call so it can be replayed later as a two-argument
 * composable. invoke casts its first argument to a Composer and calls BaseTagKt.BaseTag with the
 * stored modifier, text, colours, padding, shape and flags.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.function.ComposableFunction2;

public final class BaseTagContent implements ComposableFunction2 {
    public final Modifier modifier;
    public final String text;
    public final long backgroundColor;
    public final PaddingValues contentPadding;
    public final RoundedCornerShape shape;
    public final long borderColor;
    public final int changedFlags;
    public final int defaultFlags;

    public BaseTagContent(Modifier modifier, String text, long backgroundColor, PaddingValues contentPadding, RoundedCornerShape shape, long borderColor, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.borderColor = borderColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer throws ClassCastException here. The next line
        // throws if the second argument is null or not an Integer; its value is otherwise ignored,
        // and the stored changedFlags are used instead.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is ORed in before updateChangedFlags, so stored flags 6 reach it as 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        long borderColor = this.borderColor;
        int defaultFlags = this.defaultFlags;
        BaseTagKt.BaseTag(this.modifier, this.text, this.backgroundColor, this.contentPadding, this.shape, borderColor, composer, updateChangedFlags, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
