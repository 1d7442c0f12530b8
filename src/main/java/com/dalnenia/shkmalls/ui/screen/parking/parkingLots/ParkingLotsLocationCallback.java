/*
 * Turns a coordinate pair, delivered as two boxed Doubles, into a GetLocation input and hands it
 * to the parking-lot view model, returning Unit.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingLots;

import app.function.ComposableFunction2;

import com.dalnenia.shkmalls.share.viewmodel.parking.parkinglot.ParkingLotViewModel;
import com.dalnenia.shkmalls.share.viewmodel.parking.parkinglot.ParkingLotViewModelImpl;

import kotlin.Unit;

public final class ParkingLotsLocationCallback implements ComposableFunction2 {
    public final ParkingLotViewModel viewModel;

    public ParkingLotsLocationCallback(ParkingLotViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments must be non-null Doubles; a null or another type throws before the view
        // model is called.
        double latitude = (Double) obj;
        double longitude = (Double) obj2;
        // The input goes through a cast to ParkingLotViewModelImpl, so only that implementation
        // can be passed to the constructor.
        ParkingLotViewModel.ParkingLotInput.GetLocation location = new ParkingLotViewModel.ParkingLotInput.GetLocation(latitude, longitude);
        ((ParkingLotViewModelImpl) this.viewModel).createInput(location);
        return Unit.INSTANCE;
    }
}
