/*
 * Forwards one captured intent into the view model's refresh channel when invoked inside a
 * coroutine.
 */
package app.reward.detail

import kotlinx.coroutines.CoroutineScope

class CreateInputLambda(
    private val viewModel: RewardEventDetailViewModelImpl,
    private val input: RewardEventDetailViewModel.RewardEventIntent,
) {

    suspend fun invoke(it: CoroutineScope) {
        viewModel.refreshChannel.emit(input)
    }
}
