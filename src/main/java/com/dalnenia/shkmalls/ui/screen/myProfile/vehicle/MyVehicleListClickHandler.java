/*
 * Turns a click into one of two actions on the vehicle list view model, chosen by the int given at
 * construction. Type 0 navigates back, and any other value, negatives included, asks the view
 * model to start adding a car plate.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.vehicle;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle.MyVehicleListViewModel;
import com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle.MyVehicleListViewModelImpl;

import kotlin.Unit;

public final class MyVehicleListClickHandler implements NoArgAction {
    public final MyVehicleListViewModel viewModel;

    public MyVehicleListClickHandler(MyVehicleListViewModel viewModel, int i) {
        this.type = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ((MyVehicleListViewModelImpl) this.viewModel).navigate(MyVehicleListViewModel.MyVehicleNavigation.Back.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((MyVehicleListViewModelImpl) this.viewModel).createInput(MyVehicleListViewModel.MyVehicleInput.AddCarPlate.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    // Selects which click action this handler performs.
    public final int type;
}
