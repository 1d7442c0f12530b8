/*
 * Replays a DashedBorderButton call during recomposition, despite the class name. The constructor
 * captures every argument of one call: the NoArgAction, modifier, color, four float dimensions,
 * padding and content slot. invoke hands them back unchanged with the Composer the runtime
 * supplies. The Integer from the runtime is unboxed and ignored; only the captured changed bits,
 * adjusted for a restart, reach the callee.
 */
package com.dalnenia.shkmalls.ui.component.global;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ContentCardLambda implements ComposableFunction2 {
    public final NoArgAction valueProvider;
    public final Modifier modifier;
    public final long backgroundColor;
    public final float cornerRadius;
    public final float elevation;
    public final float borderWidth;
    public final float spacing;
    public final PaddingValues contentPadding;
    public final ComposableLambda content;
    /**
     * Bits the original caller passed. invoke forwards them after the restart adjustment rather
     * than computing new ones.
     */
    public final int changed;

    public ContentCardLambda(NoArgAction valueProvider, Modifier modifier, long backgroundColor, float cornerRadius, float elevation, float borderWidth, float spacing, PaddingValues contentPadding, ComposableLambda content, int changed) {
        this.valueProvider = valueProvider;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.elevation = elevation;
        this.borderWidth = borderWidth;
        this.spacing = spacing;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // restart the group with the "forced" bit set
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PaddingValues paddingValues = this.contentPadding;
        ComposableLambda composableLambda = this.content;
        // Every value is positional and four of them share the float type. Swapping cornerRadius,
        // elevation, borderWidth or spacing here would still compile but would pass the wrong
        // sizes.
        BorderButtonsKt.DashedBorderButton(this.valueProvider, this.modifier, this.backgroundColor, this.cornerRadius, this.elevation, this.borderWidth, this.spacing, paddingValues, composableLambda, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
