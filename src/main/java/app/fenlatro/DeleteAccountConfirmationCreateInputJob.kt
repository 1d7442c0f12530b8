/*
 * When invoked, sends one settings intent to one of two shared flows on the view model: ClickBack
 * and ClickSubmit go to actionEvents, and every other intent goes to passwordInputEvents.
 */
package app.fenlatro

import kotlinx.coroutines.flow.MutableSharedFlow

class DeleteAccountConfirmationCreateInputJob(
    private val input: app.fenlatro.SettingsViewModel.Intent2,
    private val viewModel: app.fenlatro.SettingDeleteAccountConfirmationViewModelImpl,
) {
    suspend operator fun invoke() {
        if (input is app.fenlatro.SettingsViewModel.Intent2.ClickBack) {
            val actions: MutableSharedFlow<app.fenlatro.SettingsViewModel.Intent2> = viewModel.actionEvents
            val value: app.fenlatro.SettingsViewModel.Intent2 = input
            actions.emit(value)
        } else if (input is app.fenlatro.SettingsViewModel.Intent2.ClickSubmit) {
            val actions: MutableSharedFlow<app.fenlatro.SettingsViewModel.Intent2> = viewModel.actionEvents
            val value: app.fenlatro.SettingsViewModel.Intent2 = input
            actions.emit(value)
        } else {
            // Any intent type other than the two above lands here, including types added to
            // Intent2 later.
            viewModel.passwordInputEvents.emit(input)
        }
    }
}
