/*
 * Pushes one stored input into the view model's inputs flow. The CoroutineScope receiver lets
 * invoke serve as the body of a launched block.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.contactless

import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormInput
import kotlinx.coroutines.CoroutineScope

internal class CreateInputEmitter(
    private val viewModel: ContactlessParkingRegisterFormViewModelImpl,
    private val input: ContactlessParkingRegisterFormInput
) {
    suspend operator fun CoroutineScope.invoke() {
        with (viewModel) {
            inputs.emit(input)
        }
    }
}
