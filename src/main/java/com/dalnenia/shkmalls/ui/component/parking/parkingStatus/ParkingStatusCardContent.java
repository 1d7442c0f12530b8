/*
 * Reruns ParkingStatusCardComponent with the status, previous status, count, three click actions
 * and time value captured when the scope was built. invoke passes the composer, then the adjusted
 * changedFlags, then extraFlags1, so the component receives two flag words after the composer.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingStatus;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalnenia.shkmalls.share.data.parking.PrivoRoStatus;

import kotlin.Unit;

public final class ParkingStatusCardContent implements ComposableFunction2 {

    public final Modifier modifier;
    public final PrivoRoStatus status;
    public final PrivoRoStatus previousStatus;
    public final int count;
    public final NoArgAction onRedeemClick;
    public final NoArgAction onRefreshClick;
    public final NoArgAction onDetailsClick;
    public final long timeMillis;
    public final int changedFlags;
    /**
     * This is the second flag word. Unlike changedFlags, it is forwarded untouched: bit 0 is not
     * set and updateChangedFlags is not applied.
     */
    public final int extraFlags1;

    public ParkingStatusCardContent(Modifier modifier, PrivoRoStatus status, PrivoRoStatus previousStatus, int count, NoArgAction onRedeemClick, NoArgAction onRefreshClick, NoArgAction onDetailsClick, long timeMillis, int changedFlags, int extraFlags1) {
        this.modifier = modifier;
        this.status = status;
        this.previousStatus = previousStatus;
        this.count = count;
        this.onRedeemClick = onRedeemClick;
        this.onRefreshClick = onRefreshClick;
        this.onDetailsClick = onDetailsClick;
        this.timeMillis = timeMillis;
        this.changedFlags = changedFlags;
        this.extraFlags1 = extraFlags1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int k = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        long totalMs = timeMillis;
        int extraFlags = extraFlags1;
        // For example, changedFlags 2 and extraFlags1 8 arrive as updateChangedFlags(3) and 8,
        // with timeMillis placed before the composer.
        ParkingStatusCardComponentKt.ParkingStatusCardComponent(modifier, status, previousStatus, count, onRedeemClick, onRefreshClick, onDetailsClick, totalMs, composer, k, extraFlags);
        return Unit.INSTANCE;
    }
}
