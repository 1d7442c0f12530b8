/*
 * Holds the arguments of SelectionIndicator, a selected and a visible flag with the companion
 * modifier, and replays that call when given a Composer. There is one target and no mode, and the
 * mask passed is flags with its low bit set, run through updateChangedFlags.
 */
package com.dalnenia.shkmalls.ui.component.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;

import kotlin.Unit;

public final class HomeToggleComposable implements ComposableFunction2 {
    /**
     * Typed as Modifier.Companion, so only the bare Modifier companion can be stored here, not a
     * chained modifier.
     */
    public final Modifier.Companion modifier;
    public final boolean selected;
    public final boolean visible;
    public final int flags;

    @Override // app.function.ComposableFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Modifier.Companion companion = this.modifier;
        HomeComponentKt.SelectionIndicator(companion, this.selected, this.visible, composer, changed);
        return Unit.INSTANCE;
    }

    public HomeToggleComposable(Modifier.Companion companion, boolean selected, boolean visible, int flags) {
        this.modifier = companion;
        this.selected = selected;
        this.visible = visible;
        this.flags = flags;
    }
}
