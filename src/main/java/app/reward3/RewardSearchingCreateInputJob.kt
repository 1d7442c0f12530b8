/*
 * Emits one stored detail event into the search view model's input flow when invoked.
 */
package app.reward3

internal class RewardSearchingCreateInputJob(
    private val viewModel: RewardSearchingViewModel,
    private val input: RewardDetailViewModel.RewardDetailEvent
) {
    suspend operator fun invoke() {
        viewModel.inputFlow.emit(input)
    }
}
