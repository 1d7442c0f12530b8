/*
 * When invoked, emits its stored redeem event into the reward scan view model's cameraEvents flow.
 */
package app.reward.coupon

import kotlinx.coroutines.CoroutineScope

class MyRewardScanQRCodeCreateInputAction(
    private val viewModel: RewardScanViewModel,
    private val input: RedeemEvent
) {

    suspend operator fun invoke(scope: CoroutineScope) =
        viewModel.cameraEvents.emit(input)
}
