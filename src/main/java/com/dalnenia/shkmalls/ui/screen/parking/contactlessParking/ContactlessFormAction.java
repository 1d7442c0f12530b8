/*
 * Routes a no-argument callback from the contactless parking registration form to its view model
 * and returns Unit. Three variants issue navigation requests (Back, MyWallet, AddCard). Variant 1
 * instead submits the Confirm input, so the view model receives either navigate or createInput
 * depending on the variant.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking;

import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel;
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModelImpl;

import app.function.NoArgAction;

import kotlin.Unit;

public final class ContactlessFormAction implements NoArgAction {
    public final int variant;
    public final ContactlessParkingRegisterFormViewModel viewModel;

    /**
     * The view model must be a ContactlessParkingRegisterFormViewModelImpl, since both navigate
     * and createInput are reached through a cast.
     */
    public ContactlessFormAction(ContactlessParkingRegisterFormViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormNavigation.Back nav = ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormNavigation.Back.INSTANCE;
                ((ContactlessParkingRegisterFormViewModelImpl) this.viewModel).navigate(nav);
                return Unit.INSTANCE;
            // Variant 1 uses createInput rather than navigate, so Confirm goes through the view
            // model's input handling, not its navigation.
            case 1:
                ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormInput.Confirm input = ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormInput.Confirm.INSTANCE;
                ((ContactlessParkingRegisterFormViewModelImpl) this.viewModel).createInput(input);
                return Unit.INSTANCE;
            case 2:
                ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormNavigation.MyWallet nav2 = ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormNavigation.MyWallet.INSTANCE;
                ((ContactlessParkingRegisterFormViewModelImpl) this.viewModel).navigate(nav2);
                return Unit.INSTANCE;
            // Variant 3 and any other value, including negatives, request AddCard.
            default:
                ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormNavigation.AddCard nav3 = ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormNavigation.AddCard.INSTANCE;
                ((ContactlessParkingRegisterFormViewModelImpl) this.viewModel).navigate(nav3);
                return Unit.INSTANCE;
        }
    }
}
