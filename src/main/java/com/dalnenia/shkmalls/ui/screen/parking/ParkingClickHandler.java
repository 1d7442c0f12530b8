/*
 * Handles clicks on the parking screen by sending one of three destinations to its view model,
 * selected by the int fixed at construction. Types 0 and 1 go back, 2 opens parking settings, and
 * any other value goes to login.
 */
package com.dalnenia.shkmalls.ui.screen.parking;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.parking.ParkingViewModel;
import com.dalnenia.shkmalls.share.viewmodel.parking.ParkingViewModelImpl;

import kotlin.Unit;

public final class ParkingClickHandler implements NoArgAction {
    public final ParkingViewModel viewModel;

    public ParkingClickHandler(ParkingViewModel viewModel, int i) {
        this.type = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // The default catches everything that is not 0, 1 or 2, so a type such as 5 or -1
        // navigates to Login rather than failing.
        switch (this.type) {
            case 0:
                ((ParkingViewModelImpl) this.viewModel).navigate(ParkingViewModel.ParkingNavigation.Back.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((ParkingViewModelImpl) this.viewModel).navigate(ParkingViewModel.ParkingNavigation.Back.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((ParkingViewModelImpl) this.viewModel).navigate(ParkingViewModel.ParkingNavigation.ParkingSetting.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((ParkingViewModelImpl) this.viewModel).navigate(ParkingViewModel.ParkingNavigation.Login.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    // Selects which click action this handler performs.
    public final int type;
}
