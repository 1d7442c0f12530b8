/*
 * Sends the navigation event that completes adding a car plate, carrying whether the plate was
 * registered.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.contactless

internal suspend fun ContactlessParkingRegisterFormViewModelImpl.emitCompleteAddCarPlate(registered: Boolean) {
    navigations.emit(
        ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormNavigation.CompleteAddCarPlate(
            registered
        )
    )
}
