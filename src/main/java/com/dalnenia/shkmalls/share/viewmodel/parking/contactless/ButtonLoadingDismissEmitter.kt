/*
 * Tells the form's loading state flow to dismiss the button loading indicator.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.contactless

internal suspend fun ContactlessParkingRegisterFormViewModelImpl.emitButtonLoadingDismiss() {
    _loadingState.emit(ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormLoading.ButtonLoadingDismiss)
}
