/*
 * Turns a failure from register confirmation into form output. An invalid car plate or an already
 * registered plate becomes a warning carrying the exception's warning message, and the
 * ready-to-submit flag is then set to false. Any other error is passed to errorMapper and answered
 * with a registration-failure navigation, launched on the given dispatcher, while the flag keeps
 * its value.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.contactless

import D.b_2
import com.dalnenia.shkmalls.share.logic.parking.ContactlessParkingRegisterFormLogic
import kotlinx.coroutines.launch

internal suspend fun ContactlessParkingRegisterFormViewModelImpl.handleConfirmRegisterError(exception: Throwable) {
    when (exception) {
        is ContactlessParkingRegisterFormLogic.InvalidCarPlateException -> {
            _warning.emit(
                ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormOutput.ContactlessParkingRegisterFormWarning.InvalidCarPlate(
                    exception.warningMessage
                )
            )
        }

        is ContactlessParkingRegisterFormLogic.CarPlateHasBeenRegisterException -> {
            _warning.emit(
                ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormOutput.ContactlessParkingRegisterFormWarning.CarPlateHasBeenRegister(
                    exception.warningMessage
                )
            )
        }

        else -> {
            // A null message reaches the mapper as the text "null", because toString is called on
            // the nullable value.
            errorMapper.e("confirmRegister", exception.message.toString())
            b_2.l(viewModelScope).launch(dispatcher) {
                navigations.emit(ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormNavigation.CarPlateRegisterFail)
            }
            // the submit state is only reset for the car plate warnings
            return
        }
    }
    _isReadyToSubmit.emit(false)
}
