/*
 * When invoked, emits its stored collect result into the reward detail view model's actions flow.
 */
package app.reward.coupon

import kotlinx.coroutines.CoroutineScope

class MyRewardDetailNavigateAction(
    private val viewModel: RewardDetailViewModel,
    private val navigation: CollectResult
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.actions.emit(navigation)
    }
}
