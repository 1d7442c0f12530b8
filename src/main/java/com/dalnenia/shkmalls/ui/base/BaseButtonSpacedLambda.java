/*
 * Saves the arguments of a ContentButton call, namely four padding floats and a ComposableLambda
 * for the content, and replays that call when invoke runs with a Composer. The changed flags pass
 * through updateChangedFlags with bit 0 set, and the flags field is forwarded as given.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;
import kotlin.Unit;

public final class BaseButtonSpacedLambda implements ComposableFunction2 {
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * The four paddings are stored in start, top, end, bottom order and passed to ContentButton in
     * that same order. Swapping constructor arguments would therefore shift spacing without any
     * error.
     */
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final float paddingBottom;
    public final ComposableLambda content;
    public final int changedFlags;
    public final int flags;

    public BaseButtonSpacedLambda(Modifier modifier, boolean enabled, float paddingStart, float paddingTop,
                                  float paddingEnd, float paddingBottom, ComposableLambda content, int changedFlags, int flags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
        this.content = content;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object index) {
        Composer composer2 = (Composer) composer;
        ((Integer) index).intValue();
        // For a stored changedFlags of 2, updateChangedFlags receives 3. The Integer given to
        // invoke is only cast and then discarded, and a non-Integer throws ClassCastException.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComposableLambda content = this.content;
        int flags = this.flags;
        BaseButtonKt.ContentButton(this.modifier, this.enabled, this.paddingStart, this.paddingTop, this.paddingEnd, this.paddingBottom, content, composer2, updatedFlags, flags);
        return Unit.INSTANCE;
    }
}
