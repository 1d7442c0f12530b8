/*
 * Holds one event and sends it into the view model's events flow when emit is called.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

class EventsEmitter(
    private val viewModel: PasswordSetupViewModelImpl,
    private val event: PasswordSetupViewModel.PasswordSetupEvent
) {
    suspend fun emit() = viewModel.events.emit(event)
}
