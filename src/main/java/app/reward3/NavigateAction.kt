/*
 * Runs a single step that emits the given destination into the view model's queue state.
 */
package app.reward3

class NavigateAction(private val viewModel: RewardQueuingViewModel, private val destination: RedeemResultBase)
{
    suspend fun run()
    {
        viewModel.queueState.emit(destination)
    }
}
