/*
 * Captures the arguments of one BaseNavBarKt.BackActionNavBar call and replays it when invoked
 * with a Composer. Ten values and two int words are stored once. invoke re-encodes the first word
 * with the force bit and passes the second word untouched.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import kotlin.Unit;

// Recomposition restart lambda for BaseNavBarKt.BackActionNavBar.
public final class BaseNavBarIconLambda implements ComposableFunction2 {
    public final float alpha;
    public final long backgroundColor;
    public final Painter painter;
    public final Modifier modifier;
    public final boolean selected;
    public final NoArgAction leadingIcon;
    /**
     * Boxed Color reference, so tint can be null, unlike the primitive long backgroundColor.
     */
    public final Color tint;
    public final int changedFlags;
    public final String text;
    public final NoArgAction trailingIcon;
    public final int changedFlags2;
    /**
     * Nullable resource id kept as an Integer object and passed through without unboxing.
     */
    public final Integer iconResId;
    public BaseNavBarIconLambda(Modifier modifier, String str, NoArgAction noArgAction, Integer num, NoArgAction noArgAction2, float f, long j, Painter painter, boolean z, Color color, int i, int i2) {
        this.modifier = modifier;
        this.text = str;
        this.leadingIcon = noArgAction;
        this.iconResId = num;
        this.trailingIcon = noArgAction2;
        this.alpha = f;
        this.backgroundColor = j;
        this.painter = painter;
        this.selected = z;
        this.tint = color;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 forces the restarted BackActionNavBar to run its body rather than skip.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Color color = tint;
        // The second word is not run through updateChangedFlags, unlike the first.
        int i = changedFlags2;
        BaseNavBarKt.BackActionNavBar(modifier, text, leadingIcon, iconResId, trailingIcon, alpha, backgroundColor, painter, selected, color, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
