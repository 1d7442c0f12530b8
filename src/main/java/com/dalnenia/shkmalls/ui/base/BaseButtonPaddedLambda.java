/*
 * Captures every argument of a ShapedTextButton call, including shape, content padding, line limit
 * and selection state, so that invoke can replay the same call with a given Composer. The changed
 * flags go through updateChangedFlags with bit 0 set, while the defaults mask is forwarded
 * unchanged.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import app.function.ComposableFunction2;
import app.function.NoArgAction;
import kotlin.Unit;

public final class BaseButtonPaddedLambda implements ComposableFunction2 {
    public final Modifier modifier;
    public final NoArgAction onClick;
    public final String text;
    public final boolean enabled;
    public final int maxLines;
    public final PaddingValues contentPadding;
    public final Shape shape;
    public final boolean selected;
    public final int changedFlags;
    public final int defaultFlags;

    public BaseButtonPaddedLambda(Modifier modifier, NoArgAction onClick, String text, boolean enabled,
                                  int maxLines, PaddingValues contentPadding, Shape shape, boolean selected,
                                  int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.text = text;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object index) {
        Composer composer2 = (Composer) composer;
        ((Integer) index).intValue();
        // The Integer passed to invoke is ignored, and the flags are rebuilt from changedFlags
        // with bit 0 set. For a stored 4, updateChangedFlags receives 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        boolean selected = this.selected;
        int defaultFlags = this.defaultFlags;
        // The Composer and both flag words follow the eight stored values in this call, so the
        // argument order differs from the constructor's order.
        BaseButtonKt.ShapedTextButton(this.modifier, this.onClick, this.text, this.enabled, this.maxLines, this.contentPadding, this.shape, selected, composer2, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
