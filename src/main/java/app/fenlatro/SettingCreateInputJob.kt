/*
 * When invoked, forwards one notification-settings intent unchanged to the view model's
 * requestFlow, suspending for as long as emit does.
 */
package app.fenlatro

class SettingCreateInputJob(
    private val viewModel: app.fenlatro.SettingViewModelImpl,
    private val input: app.fenlatro.NotificationSettingsViewModel.Intent2,
) {
    suspend operator fun invoke() {
        viewModel.requestFlow.emit(input)
    }
}
