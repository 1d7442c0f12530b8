/*
 * Copies each form error from the view model's flow into a Compose state, so the screen recomposes
 * with the latest value.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormOutput

suspend fun ContactlessParkingRegisterFormViewModel.collectErrors(
    state: MutableState<ContactlessParkingRegisterFormOutput.ContactlessParkingRegisterFormError?>
) {
    // Suspends while collecting, so launch it in its own coroutine.
    error.collect { error ->
        state.value = error
    }
}
