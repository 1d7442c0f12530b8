/*
 * Reruns ColoredDivider.draw on a captured instance with the stored modifier, alpha and color when
 * the runtime invokes it with a Composer. The single change word is re-encoded with the force bit
 * before the call.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;

import kotlin.Unit;

// Recomposition restart lambda for ColoredDivider.draw.
public final class ColoredDividerAlphaLambda implements ComposableFunction2 {
    /**
     * Instance whose draw method is replayed; the same object is used on every invocation.
     */
    public final ColoredDivider target;
    public final float alpha;
    public final int changedFlags;
    public final long color;
    public final Modifier modifier;
    public ColoredDividerAlphaLambda(ColoredDivider coloredDivider, Modifier modifier, float f, long j, int i) {
        target = coloredDivider;
        this.modifier = modifier;
        this.alpha = f;
        this.color = j;
        this.changedFlags = i;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 makes the restarted draw run rather than skip; with only one word there is no
        // second word to re-encode.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        float f = alpha;
        long j = color;
        target.draw(modifier, f, j, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
