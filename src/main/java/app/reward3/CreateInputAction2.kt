/*
 * Runs a single step that emits the given redeem step into the view model's requests.
 */
package app.reward3

class CreateInputAction2(private val viewModel: RewardQueuingViewModel, private val input: RedeemState.RedeemStep)
{
    suspend fun run()
    {
        viewModel.requests.emit(input)
    }
}
