/*
 * Sets a shared screen flag through the lambda$23 helper: id 0 passes true and any other id passes
 * false, so a pair built with ids 0 and 1 over the same MutableState switches it on and off.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingStatus;

import androidx.compose.runtime.MutableState;

import app.function.NoArgAction;

import kotlin.Unit;

public final class ParkingStatusVisibilityToggle implements NoArgAction {
    public final int id;
    public final MutableState state;

    public ParkingStatusVisibilityToggle(MutableState state, int id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                ParkingStatusScreenKt._access$ParkingStatusScreen$lambda$23(this.state, true);
                return Unit.INSTANCE;
            default:
                ParkingStatusScreenKt._access$ParkingStatusScreen$lambda$23(this.state, false);
                return Unit.INSTANCE;
        }
    }
}
