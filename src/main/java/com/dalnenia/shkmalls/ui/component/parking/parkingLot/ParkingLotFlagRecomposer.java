/*
 * Restarts ParkingLotMarkers.availableView with the arguments captured at construction, so the
 * Compose runtime can rerun it through this two-argument callback once it supplies a Composer.
 * invoke casts the first argument to Composer and forwards the stored values in their original
 * order, followed by the flag words.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingLot;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;

import kotlin.Unit;

public final class ParkingLotFlagRecomposer implements ComposableFunction2 {
    public final Modifier $modifier;
    public final int $imageRes;
    public final Integer $availableSpace;
    public final boolean $isFull;
    public final boolean $showLabel;
    public final int $$changed;
    public final int $$default;

    public ParkingLotFlagRecomposer(Modifier modifier, int i, Integer num, boolean z, boolean z2, int i2, int i3) {
        this.$modifier = modifier;
        this.$imageRes = i;
        this.$availableSpace = num;
        this.$isFull = z;
        this.$showLabel = z2;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override // app.function.ComposableFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before updateChangedFlags runs; for example a stored 6 is handed over as 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        boolean z = this.$showLabel;
        // The defaults word is passed exactly as stored, without going through updateChangedFlags.
        int i2 = this.$$default;
        ParkingLotMarkers.availableView(this.$modifier, this.$imageRes, this.$availableSpace, this.$isFull, z, composer, updateChangedFlags, i2);
        return Unit.INSTANCE;
    }
}
