/*
 * Two-argument callback that turns a latitude and longitude pair into a LocationChanged event for
 * the parking-lot view model.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import parkinglot.BaseViewModel;
import parkinglot.ParkingLotViewModelImpl;

public final class CoordinateHandler implements Function2 {
    public final BaseViewModel sink;

    public CoordinateHandler(BaseViewModel sink) {
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Both arguments are unboxed as Double, so a null or non-Double argument throws before any
        // event is sent.
        double lat = (Double) p0;
        double lng = (Double) p1;
        ((ParkingLotViewModelImpl) sink).handleInput(
                new BaseViewModel.Event.LocationChanged(lat, lng));
        return Unit.INSTANCE;
    }
}
