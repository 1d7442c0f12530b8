/*
 * Stores the arguments of one BaseNavBarKt.BackNavBar call and replays it whenever invoke is
 * called with a Composer. The constructor captures eight values and two int words. invoke
 * re-encodes only the first word, with the force bit so the restarted body runs, and passes the
 * second word as captured.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import kotlin.Unit;

// Recomposition restart lambda for BaseNavBarKt.BackNavBar.
public final class BaseNavBarItemLambda implements ComposableFunction2 {
    public final float elevation;
    public final Modifier modifier;
    public final boolean enabled;
    public final NoArgAction trailingIcon;
    public final Color tint;
    public final int changedFlags;
    public final int changedFlags2;
    public final boolean visible;
    public final boolean selected;
    public final String title;
    /**
     * Order matches BackNavBar. The booleans selected, enabled and visible follow tint, so
     * reordering them here would compile and swap their meanings.
     */
    public BaseNavBarItemLambda(Modifier modifier, String str, float f, NoArgAction noArgAction, Color color, boolean z, boolean z2, boolean z3, int i, int i2) {
        this.modifier = modifier;
        this.title = str;
        this.elevation = f;
        this.trailingIcon = noArgAction;
        this.tint = color;
        this.selected = z;
        this.enabled = z2;
        this.visible = z3;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        boolean z = visible;
        // Second word passed raw, without updateChangedFlags or the force bit.
        int i = changedFlags2;
        BaseNavBarKt.BackNavBar(modifier, title, elevation, trailingIcon, tint, selected, enabled, z, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
