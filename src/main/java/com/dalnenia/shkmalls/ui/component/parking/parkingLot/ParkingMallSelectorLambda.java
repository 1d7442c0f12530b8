/*
 * A no-argument action whose only effect is reading one composable singleton, which initializes
 * that class on first use; it returns Unit on every call.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingLot;

import app.function.NoArgAction;

import kotlin.Unit;

public final class ParkingMallSelectorLambda implements NoArgAction {
    @Override // app.function.NoArgAction
    public final Object invoke() {
        ComposableSingletons$ParkingMallSelectorViewKt$lambda$1697089378$1 composableSingletons$ParkingMallSelectorViewKt$lambda$1697089378$1 = ComposableSingletons$ParkingMallSelectorViewKt$lambda$1697089378$1.INSTANCE;
        return Unit.INSTANCE;
    }
}
