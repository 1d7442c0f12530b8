/*
 * Holds the arguments of one ParkingCarPlateHorizontalPageView call so that Compose can run it
 * again when its scope restarts. The constructor captures the modifier, page index and count,
 * plate list, pager state and enabled flag, and invoke hands them back unchanged with a fresh
 * composer and recomputed change flags.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingStatus;

import app.function.ComposableFunction2;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;

public final class ParkingCarPlatePageContent implements ComposableFunction2 {

    public final Modifier modifier;
    public final int pageIndex;
    public final int pageCount;
    public final List plates;
    public final PagerState pagerState;
    public final boolean enabled;
    public final int changedFlags;

    public ParkingCarPlatePageContent(Modifier modifier, int pageIndex, int pageCount, List plates, PagerState pagerState, boolean enabled, int changedFlags) {
        this.modifier = modifier;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
        this.plates = plates;
        this.pagerState = pagerState;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    // Recomposition restart: re-invokes the composable with updated change flags
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags come from the stored changedFlags, not from changedArg, which is only cast.
        // ORing in 1 sets the lowest bit, so a stored 6 becomes 7 before updateChangedFlags
        // adjusts it.
        int k = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ParkingCarPlateHorizontalPageView2Kt.ParkingCarPlateHorizontalPageView(this.modifier, this.pageIndex, this.pageCount, this.plates, this.pagerState, this.enabled, composer, k);
        return Unit.INSTANCE;
    }
}
