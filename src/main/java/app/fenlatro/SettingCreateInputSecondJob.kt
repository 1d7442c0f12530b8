/*
 * When invoked, forwards one notification-settings intent unchanged to the view model's loadEvents
 * flow, suspending for as long as emit does.
 */
package app.fenlatro

class SettingCreateInputSecondJob(
    private val viewModel: app.fenlatro.SettingViewModelImpl,
    private val input: app.fenlatro.NotificationSettingsViewModel.Intent2,
) {
    suspend operator fun invoke() {
        viewModel.loadEvents.emit(input)
    }
}
