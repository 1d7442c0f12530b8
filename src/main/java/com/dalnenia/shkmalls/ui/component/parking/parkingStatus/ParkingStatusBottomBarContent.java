/*
 * Replays a ParkingStatusBottomBar call from captured arguments when its recomposition scope
 * restarts. Title, subtitle, the enabled and loading flags and the primary and secondary click
 * actions are kept in final fields. They are passed back in the order the constructor received
 * them, followed by the composer and the adjusted flags.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingStatus;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ParkingStatusBottomBarContent implements ComposableFunction2 {

    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final boolean loading;
    public final NoArgAction onPrimaryClick;
    public final NoArgAction onSecondaryClick;
    public final int changedFlags;

    public ParkingStatusBottomBarContent(Modifier modifier, String title, String subtitle, boolean enabled, boolean loading, NoArgAction onPrimaryClick, NoArgAction onSecondaryClick, int changedFlags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.loading = loading;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg is cast to Integer, so any other type throws ClassCastException. The value
        // handed on is always built from changedFlags with bit 0 set, for example 2 becomes
        // updateChangedFlags(3).
        int k = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ParkingStatusBottomBarKt.ParkingStatusBottomBar(this.modifier, this.title, this.subtitle, this.enabled, this.loading, this.onPrimaryClick, this.onSecondaryClick, composer, k);
        return Unit.INSTANCE;
    }
}
