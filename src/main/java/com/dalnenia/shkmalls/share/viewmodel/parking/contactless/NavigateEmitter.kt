/*
 * Sends one stored navigation event into the view model's navigations flow. The CoroutineScope
 * receiver lets invoke serve as the body of a launched block.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.contactless

import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormNavigation
import kotlinx.coroutines.CoroutineScope

internal class NavigateEmitter(
    private val viewModel: ContactlessParkingRegisterFormViewModelImpl,
    private val navigation: ContactlessParkingRegisterFormNavigation
) {
    suspend operator fun CoroutineScope.invoke() {
        with(viewModel) {
            navigations.emit(navigation)
        }
    }
}
