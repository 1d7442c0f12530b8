/*
 * When invoked, emits its stored collect event into the reward detail view model's tncClicks flow.
 */
package app.reward.coupon

import kotlinx.coroutines.CoroutineScope

class MyRewardDetailCreateInputAction(
    private val viewModel: RewardDetailViewModel,
    private val input: CollectEvent
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.tncClicks.emit(input)
    }
}
