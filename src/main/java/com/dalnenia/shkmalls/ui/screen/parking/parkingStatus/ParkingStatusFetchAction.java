/*
 * Runs one of three refresh actions chosen by id; each first passes the shared MutableState and
 * null to the screen's lambda$17 helper and then sends a Fetch input to the status view model. Id
 * 1 also sends BadDebtAlertClick after Fetch, so the view model receives the refetch before the
 * alert click; id 0 and any other id behave identically.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingStatus;

import androidx.compose.runtime.MutableState;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.parking.status.ParkingStatusViewModel;
import com.dalnenia.shkmalls.share.viewmodel.parking.status.ParkingStatusViewModelImpl;

import kotlin.Unit;

public final class ParkingStatusFetchAction implements NoArgAction {
    public final int id;
    public final ParkingStatusViewModel viewModel;
    public final MutableState state;

    public ParkingStatusFetchAction(ParkingStatusViewModel parkingStatusViewModel, MutableState mutableState, int id) {
        this.id = id;
        this.viewModel = parkingStatusViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                {
                    // The state helper is called before createInput in every branch, so the state
                    // changes before the view model receives Fetch.
                    ParkingStatusScreenKt._access$ParkingStatusScreen$lambda$17(this.state, null);
                    ParkingStatusViewModel.ParkingStatusInput.Fetch fetch = ParkingStatusViewModel.ParkingStatusInput.Fetch.INSTANCE;
                    ((ParkingStatusViewModelImpl) this.viewModel).createInput(fetch);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ParkingStatusScreenKt._access$ParkingStatusScreen$lambda$17(this.state, null);
                    ParkingStatusViewModel.ParkingStatusInput.Fetch fetch = ParkingStatusViewModel.ParkingStatusInput.Fetch.INSTANCE;
                    // One cast serves both inputs, which reach the same ParkingStatusViewModelImpl
                    // in the order written.
                    ParkingStatusViewModelImpl viewModelImpl = (ParkingStatusViewModelImpl) this.viewModel;
                    viewModelImpl.createInput(fetch);
                    viewModelImpl.createInput(ParkingStatusViewModel.ParkingStatusInput.BadDebtAlertClick.INSTANCE);
                    return Unit.INSTANCE;
                }
            // Identical to case 0; any id other than 0 and 1 lands here.
            default:
                {
                    ParkingStatusScreenKt._access$ParkingStatusScreen$lambda$17(this.state, null);
                    ParkingStatusViewModel.ParkingStatusInput.Fetch fetch = ParkingStatusViewModel.ParkingStatusInput.Fetch.INSTANCE;
                    ((ParkingStatusViewModelImpl) this.viewModel).createInput(fetch);
                    return Unit.INSTANCE;
                }
        }
    }
}
