/*
 * Publishes a generic form error built from the throwable, using a fixed text when the throwable
 * has no message.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.contactless

internal suspend fun ContactlessParkingRegisterFormViewModelImpl.emitReadyToSubmitError(throwable: Throwable) {
    errors.emit(
        ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormOutput.ContactlessParkingRegisterFormError.Error(
            throwable.message ?: "unknown exception when handle commit"
        )
    )
}
