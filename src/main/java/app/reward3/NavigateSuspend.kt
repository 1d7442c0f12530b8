/*
 * Signals a redeemed reward by emitting RewardRedeemedUpdate on the view model's navigation
 * events.
 */
package app.reward3

import kotlinx.coroutines.CoroutineScope

class NavigateSuspend(private val viewModel: RewardDetailViewModelImpl) {
    suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigationEvents.emit(RewardDetailState.RewardDetailUpdate.RewardRedeemedUpdate)
    }
}
