/*
 * Copies each value of the isReadyToSubmit flow into a Compose state; the values are nullable form
 * warnings, the same type collectWarnings writes.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormOutput

suspend fun ContactlessParkingRegisterFormViewModel.collectReadyToSubmit(
    state: MutableState<ContactlessParkingRegisterFormOutput.ContactlessParkingRegisterFormWarning?>
) {
    // Suspends while collecting, so run it in its own coroutine.
    isReadyToSubmit.collect { warning ->
        state.value = warning
    }
}
