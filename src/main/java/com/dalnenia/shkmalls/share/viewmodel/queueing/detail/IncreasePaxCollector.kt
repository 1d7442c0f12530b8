/*
 * Raises the queue state's pax by one while it is below the maximum, then emits Unit whether or
 * not the pax changed.
 */
package com.dalnenia.shkmalls.share.viewmodel.queueing.detail

import kotlinx.coroutines.flow.FlowCollector

class IncreasePaxCollector(
    private val viewModel: QueueDetailViewModelImpl
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        val logic = viewModel.getLogic()
        // A null maximum throws here, before the pax is read.
        val maxPax =
            logic.getQueueState().maxPax.value
                ?: throw Exception("missing required data")

        // Increase the pax by one, never above the maximum
        val current = logic.getQueueState().pax.value as Int
        // With a maximum of 4, pax 3 becomes 4 and pax 4 stays 4.
        if (current < maxPax) {
            logic.getQueueState().pax.emit(current + 1)
        }
        collector.emit(Unit)
    }
}
