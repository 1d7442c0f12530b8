/*
 * Sends one navigation request to the add-car-plate completion view model each time it is invoked,
 * then returns Unit. The variant only chooses the destination: variants 0, 1, 3 and 4 request
 * Back, while 2 and any other value request MyVehicle. Each request uses a shared singleton
 * instance.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking;

import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.CompleteAddCarPlateViewModel;
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.CompleteAddCarPlateViewModelImpl;

import app.function.NoArgAction;

import kotlin.Unit;

public final class CompleteNavigationAction implements NoArgAction {
    public final int variant;
    public final CompleteAddCarPlateViewModel viewModel;

    /**
     * The view model must be a CompleteAddCarPlateViewModelImpl; otherwise invoke throws
     * ClassCastException at the cast.
     */
    public CompleteNavigationAction(CompleteAddCarPlateViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        // Several variants share a destination, so editing one case leaves the others unchanged.
        // For example, variants 3 and 0 both send Back, while variant 7 lands in default and sends
        // MyVehicle.
        switch (this.variant) {
            case 0:
                CompleteAddCarPlateViewModel.CompleteAddCarPlateNavigation.Back nav = CompleteAddCarPlateViewModel.CompleteAddCarPlateNavigation.Back.INSTANCE;
                ((CompleteAddCarPlateViewModelImpl) viewModel).navigate(nav);
                return Unit.INSTANCE;
            case 1:
                CompleteAddCarPlateViewModel.CompleteAddCarPlateNavigation.Back nav1 = CompleteAddCarPlateViewModel.CompleteAddCarPlateNavigation.Back.INSTANCE;
                ((CompleteAddCarPlateViewModelImpl) viewModel).navigate(nav1);
                return Unit.INSTANCE;
            // Variant 2 is the only numbered case that requests MyVehicle.
            case 2:
                CompleteAddCarPlateViewModel.CompleteAddCarPlateNavigation.MyVehicle nav2 = CompleteAddCarPlateViewModel.CompleteAddCarPlateNavigation.MyVehicle.INSTANCE;
                ((CompleteAddCarPlateViewModelImpl) viewModel).navigate(nav2);
                return Unit.INSTANCE;
            case 3:
                CompleteAddCarPlateViewModel.CompleteAddCarPlateNavigation.Back nav3 = CompleteAddCarPlateViewModel.CompleteAddCarPlateNavigation.Back.INSTANCE;
                ((CompleteAddCarPlateViewModelImpl) viewModel).navigate(nav3);
                return Unit.INSTANCE;
            case 4:
                CompleteAddCarPlateViewModel.CompleteAddCarPlateNavigation.Back nav4 = CompleteAddCarPlateViewModel.CompleteAddCarPlateNavigation.Back.INSTANCE;
                ((CompleteAddCarPlateViewModelImpl) viewModel).navigate(nav4);
                return Unit.INSTANCE;
            default:
                CompleteAddCarPlateViewModel.CompleteAddCarPlateNavigation.MyVehicle nav5 = CompleteAddCarPlateViewModel.CompleteAddCarPlateNavigation.MyVehicle.INSTANCE;
                ((CompleteAddCarPlateViewModelImpl) viewModel).navigate(nav5);
                return Unit.INSTANCE;
        }
    }
}
