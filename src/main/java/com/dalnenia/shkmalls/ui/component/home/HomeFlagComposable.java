/*
 * Stores a modifier and an enabled flag so one of two composables can be called later with a fresh
 * Composer: mode 0 renders FlagContent and any other mode renders the restaurant NoAnyResult view.
 * Both paths set the low bit of flags and pass it through updateChangedFlags.
 */
package com.dalnenia.shkmalls.ui.component.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;

import com.dalnenia.shkmalls.ui.component.restaurant.RestaurantComponentKt;

import kotlin.Unit;

public final class HomeFlagComposable implements ComposableFunction2 {
    /**
     * Given by the caller as the constructor's last argument; only 0 is told apart from the rest.
     */
    public final int mode;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Change mask of the original call, left untouched until invoke runs.
     */
    public final int flags;

    @Override // app.function.ComposableFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.mode) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HomeComponentKt.FlagContent(this.modifier, this.enabled, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                RestaurantComponentKt.NoAnyResult(this.modifier, this.enabled, composer, changed2);
                return Unit.INSTANCE;
        }
    }

    public HomeFlagComposable(Modifier modifier, boolean enabled, int flags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
    }
}
