/*
 * When invoked, emits its stored effect into the event detail view model's navigation flow, which
 * keeps no replay.
 */
package app.reward.coupon

import kotlinx.coroutines.CoroutineScope

class MyEventDetailNavigateAction(
    private val viewModel: MyEventDetailViewModelImpl,
    private val event: ScanResultBase.EventDetailEffect
) {
    suspend operator fun invoke(scope: CoroutineScope) =
        viewModel.navigationChannel.emit(event)
}
