/*
 * When invoked, emits its stored scan event into the event detail view model's input flow.
 */
package app.reward.coupon

import kotlinx.coroutines.CoroutineScope

class MyEventDetailCreateInputAction(
    private val viewModel: MyEventDetailViewModelImpl,
    private val input: ScanResultBase.ScanEvent
) {
    suspend operator fun invoke(scope: CoroutineScope) =
        viewModel.inputChannel.emit(input)
}
