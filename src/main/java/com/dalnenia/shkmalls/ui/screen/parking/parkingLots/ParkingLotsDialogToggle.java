/*
 * Invoke either returns the shared MutableState's value cast to Boolean, or passes that state and
 * null to the screen's lambda$24 helper and returns Unit.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingLots;

import androidx.compose.runtime.MutableState;

import app.function.NoArgAction;

import kotlin.Unit;

/* Screen lambdas sharing one class; id selects which one runs. */
public final class ParkingLotsDialogToggle implements NoArgAction {
    public final int id;
    public final MutableState state;

    public ParkingLotsDialogToggle(MutableState state, int id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return (Boolean) this.state.getValue();
            // Every id other than 0 lands here, so an unexpected id still takes this branch.
            default:
                ParkingLotsScreenKt._access$ParkingLotsScreen$lambda$24(this.state, null);
                return Unit.INSTANCE;
        }
    }
}
