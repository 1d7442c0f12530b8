/*
 * Captures a coordinate pair and a two-argument callback, so the callback can later be fired with
 * no arguments and get both values boxed as Double.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingLot;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import kotlin.Unit;

public final class LocationInvokeAction implements NoArgAction {
    public final ComposableFunction2 action;
    public final double latitude;
    public final double longitude;

    public LocationInvokeAction(ComposableFunction2 composableFunction2, double d2, double d3) {
        this.action = composableFunction2;
        this.latitude = d2;
        this.longitude = d3;
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        // Latitude goes first and longitude second; for example 22.3 and 114.2 arrive as Double
        // 22.3 then Double 114.2, and the callback's result is replaced by Unit.
        this.action.invoke(Double.valueOf(this.latitude), Double.valueOf(this.longitude));
        return Unit.INSTANCE;
    }
}
