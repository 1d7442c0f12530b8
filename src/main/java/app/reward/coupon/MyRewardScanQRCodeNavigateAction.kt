/*
 * When invoked, emits its stored redeem result into the reward scan view model's actionEvents
 * flow.
 */
package app.reward.coupon

import kotlinx.coroutines.CoroutineScope

class MyRewardScanQRCodeNavigateAction(
    private val viewModel: RewardScanViewModel,
    private val navigation: RedeemResult
) {

    suspend operator fun invoke(scope: CoroutineScope) =
        viewModel.actionEvents.emit(navigation)
}
