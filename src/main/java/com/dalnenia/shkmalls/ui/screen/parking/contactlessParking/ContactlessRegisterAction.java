/*
 * Maps a no-argument callback on the contactless parking registration screen to one view model
 * call and returns Unit. Variant 0 submits the AddCarPlate input, variant 1 navigates to
 * MyVehicle, and any other value navigates to ViewAvailableCarPark.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking;

import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterViewModel;
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterViewModelImpl;

import app.function.NoArgAction;

import kotlin.Unit;

public final class ContactlessRegisterAction implements NoArgAction {
    public final int variant;
    public final ContactlessParkingRegisterViewModel viewModel;

    /**
     * The view model must be a ContactlessParkingRegisterViewModelImpl; otherwise invoke throws
     * ClassCastException at the cast.
     */
    public ContactlessRegisterAction(ContactlessParkingRegisterViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                // Unlike the other variants, this one goes through createInput, so AddCarPlate is
                // delivered as an input, not as a navigation request.
                ContactlessParkingRegisterViewModel.ContactlessParkingRegisterInput.AddCarPlate input = ContactlessParkingRegisterViewModel.ContactlessParkingRegisterInput.AddCarPlate.INSTANCE;
                ((ContactlessParkingRegisterViewModelImpl) this.viewModel).createInput(input);
                return Unit.INSTANCE;
            case 1:
                ContactlessParkingRegisterViewModel.ContactlessParkingRegisterNavigation.MyVehicle nav = ContactlessParkingRegisterViewModel.ContactlessParkingRegisterNavigation.MyVehicle.INSTANCE;
                ((ContactlessParkingRegisterViewModelImpl) this.viewModel).navigate(nav);
                return Unit.INSTANCE;
            // Variant 2 and every other value, including negatives, reach this default.
            default:
                ContactlessParkingRegisterViewModel.ContactlessParkingRegisterNavigation.ViewAvailableCarPark nav2 = ContactlessParkingRegisterViewModel.ContactlessParkingRegisterNavigation.ViewAvailableCarPark.INSTANCE;
                ((ContactlessParkingRegisterViewModelImpl) this.viewModel).navigate(nav2);
                return Unit.INSTANCE;
        }
    }
}
