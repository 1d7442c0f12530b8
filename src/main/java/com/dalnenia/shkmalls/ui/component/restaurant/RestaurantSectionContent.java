/*
 * Stores a modifier, a float and a click action so Compose can call RestaurantComponentKt.a again.
 * invoke supplies the composer from its first argument and returns Unit.
 */
package com.dalnenia.shkmalls.ui.component.restaurant;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class RestaurantSectionContent implements ComposableFunction2 {
    public final Modifier modifier;
    public final float weight;
    public final NoArgAction onClick;
    public final int changedFlags;

    public RestaurantSectionContent(Modifier modifier, float weight, NoArgAction onClick, int changedFlags) {
        this.modifier = modifier;
        this.weight = weight;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        float weight = this.weight;
        NoArgAction onClick = this.onClick;
        // The stored flags get their lowest bit set, as in 0 | 1 = 1, before updateChangedFlags.
        // The received second argument is not used.
        RestaurantComponentKt.a(modifier, weight, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
