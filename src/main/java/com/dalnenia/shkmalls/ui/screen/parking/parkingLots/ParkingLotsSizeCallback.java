/*
 * Receives a measured IntSize, masks out its height and stores it in a shared MutableIntState
 * through one of two screen helpers chosen by id: lambda$8 for id 0, lambda$15 for any other id.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingLots;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ParkingLotsSizeCallback implements Function1 {
    public final int id;
    public final MutableIntState sizeState;

    public ParkingLotsSizeCallback(MutableIntState sizeState, int id) {
        this.id = id;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        IntSize size = (IntSize) obj;
        switch (id) {
            case 0:
                {
                    // the lower 32 bits of the packed size hold the height
                    int height = (int) (size.unbox_impl() & 0xffffffffL);
                    ParkingLotsScreenKt._access$ParkingLotsScreen$lambda$8(this.sizeState, height);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Same masking as the id 0 branch: a size packed with width 300 in the upper
                    // half and height 120 in the lower half yields 120.
                    int height = (int) (size.unbox_impl() & 0xffffffffL);
                    ParkingLotsScreenKt._access$ParkingLotsScreen$lambda$15(this.sizeState, height);
                    return Unit.INSTANCE;
                }
        }
    }
}
