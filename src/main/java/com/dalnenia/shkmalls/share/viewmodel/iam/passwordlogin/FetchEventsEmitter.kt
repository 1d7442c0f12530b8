/*
 * Holds one event and sends it into the view model's fetchEvents flow when emit is called.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

class FetchEventsEmitter(
    private val viewModel: PasswordSetupViewModelImpl,
    private val event: PasswordSetupViewModel.PasswordSetupEvent
) {
    suspend fun emit() = viewModel.fetchEvents.emit(event)
}
