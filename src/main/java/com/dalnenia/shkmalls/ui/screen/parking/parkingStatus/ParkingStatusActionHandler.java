/*
 * Maps four actions on a car plate's parking status to view-model calls, chosen by id: 0 sends
 * SuperCharge, 2 RedeemByPoint and any other id RedeemBySpending, each carrying the captured
 * plate, while 1 navigates to the parking offer. Every path returns Unit, and the view model is
 * cast to ParkingStatusViewModelImpl, so only that implementation works here.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingStatus;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.data.parking.CarPlateParkingStatus;
import com.dalnenia.shkmalls.share.viewmodel.parking.status.ParkingStatusViewModel;
import com.dalnenia.shkmalls.share.viewmodel.parking.status.ParkingStatusViewModelImpl;

import kotlin.Unit;
import kotlin.text.u;

public final class ParkingStatusActionHandler implements NoArgAction {
    public final int id;
    public final CarPlateParkingStatus status;
    public final ParkingStatusViewModel viewModel;

    public ParkingStatusActionHandler(CarPlateParkingStatus carPlateParkingStatus, ParkingStatusViewModel parkingStatusViewModel, int id) {
        this.id = id;
        this.status = carPlateParkingStatus;
        this.viewModel = parkingStatusViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                {
                    // The plate is read from the captured status when invoke runs, so status must
                    // be non-null at that point.
                    ParkingStatusViewModel.ParkingStatusInput.SuperCharge charge = new ParkingStatusViewModel.ParkingStatusInput.SuperCharge(this.status.carPlate);
                    ((ParkingStatusViewModelImpl) this.viewModel).createInput(charge);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CarPlateParkingStatus status = this.status;
                    // open the parking offer only when it has an id
                    if (!u.C(status.parkingOffer.offerId)) {
                        ParkingStatusViewModel.ParkingStatusNavigation.ParkingOffer offer = new ParkingStatusViewModel.ParkingStatusNavigation.ParkingOffer(status.parkingOffer.offerId);
                        ((ParkingStatusViewModelImpl) this.viewModel).navigate(offer);
                    }
                    // If the offer check fails, no navigation happens and Unit is still returned.
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String carPlate = this.status.carPlate;
                    ParkingStatusViewModel.ParkingStatusInput.RedeemByPoint point = new ParkingStatusViewModel.ParkingStatusInput.RedeemByPoint(carPlate);
                    ((ParkingStatusViewModelImpl) this.viewModel).createInput(point);
                    return Unit.INSTANCE;
                }
            // Reached for every id other than 0, 1 and 2, so id 3 and negative ids also redeem by
            // spending.
            default:
                {
                    String carPlate = this.status.carPlate;
                    ParkingStatusViewModel.ParkingStatusInput.RedeemBySpending spending = new ParkingStatusViewModel.ParkingStatusInput.RedeemBySpending(carPlate);
                    ((ParkingStatusViewModelImpl) this.viewModel).createInput(spending);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * This two-argument form fixes id at 0, so a handler built this way always sends SuperCharge;
     * note that it takes the view model first.
     */
    public ParkingStatusActionHandler(ParkingStatusViewModel parkingStatusViewModel, CarPlateParkingStatus carPlateParkingStatus) {
        this.id = 0;
        this.viewModel = parkingStatusViewModel;
        this.status = carPlateParkingStatus;
    }
}
