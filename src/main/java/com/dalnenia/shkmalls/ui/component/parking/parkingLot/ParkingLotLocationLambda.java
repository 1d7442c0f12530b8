/*
 * Accepts two Double arguments, the same pair shape that LocationInvokeAction passes, unboxes
 * them, reads a composable singleton and returns Unit; a null argument throws on unboxing.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingLot;

import app.function.ComposableFunction2;

import kotlin.Unit;

public final class ParkingLotLocationLambda implements ComposableFunction2 {
    @Override // app.function.ComposableFunction2
    public final Object invoke(Object obj, Object obj2) {
        ((Double) obj).doubleValue();
        ((Double) obj2).doubleValue();
        ComposableSingletons$ParkingLotLocationItemViewKt$lambda$1642148332$1 composableSingletons$ParkingLotLocationItemViewKt$lambda$1642148332$1 = ComposableSingletons$ParkingLotLocationItemViewKt$lambda$1642148332$1.INSTANCE;
        return Unit.INSTANCE;
    }
}
