/*
 * When invoked, pushes one intent into deleteResults; only ClickBack intents arriving there lead
 * to a NavigateBack event.
 */
package app.fenlatro

class SuccessCreateInputJob(
    private val viewModel: app.fenlatro.SettingDeleteAccountSuccessfulViewModelImpl,
    private val input: app.fenlatro.NotificationViewModel.Intent2,
) {
    suspend operator fun invoke() {
        viewModel.deleteResults.emit(input)
    }
}
