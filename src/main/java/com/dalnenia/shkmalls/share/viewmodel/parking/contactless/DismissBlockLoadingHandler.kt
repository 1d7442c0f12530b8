/*
 * Clears the form's blocking loading state after a failure by emitting BlockLoadingDismiss into
 * the view model's loading flow.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.contactless

import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormLoading
import kotlinx.coroutines.flow.FlowCollector

internal class DismissBlockLoadingHandler(private val viewModel: ContactlessParkingRegisterFormViewModelImpl) {
    // Dismisses the block loading when the default card flow fails
    suspend operator fun FlowCollector<*>.invoke(cause: Throwable) {
        with(viewModel) {
            // The cause is never inspected, so every error dismisses the loading in the same way.
            _loadingState.emit(ContactlessParkingRegisterFormLoading.BlockLoadingDismiss)
        }
    }
}
