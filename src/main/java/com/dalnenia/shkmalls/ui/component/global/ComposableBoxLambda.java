/*
 * Replays a ShadowCard call when the runtime restarts its scope. The constructor captures every
 * argument of one call, and invoke passes them back in the same order with the Composer it is
 * given. The Integer second argument is unboxed but not used, because the stored changed bits are
 * what reach ShadowCard.
 */
package com.dalnenia.shkmalls.ui.component.global;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ComposableBoxLambda implements ComposableFunction2 {
    public final Modifier modifier;
    public final float width;
    public final long color;
    public final float height;
    public final ComposableLambda content;
    public final int changed;

    public ComposableBoxLambda(Modifier modifier, float width, long color, float height, ComposableLambda composableLambda, int changed) {
        this.modifier = modifier;
        this.width = width;
        this.color = color;
        this.height = height;
        this.content = composableLambda;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 forces the replay, and updateChangedFlags rewrites the stored per-parameter bits
        // for use on a restarted call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        float height = this.height;
        ComposableLambda content = this.content;
        ShadowCardKt.ShadowCard(this.modifier, this.width, this.color, height, content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
