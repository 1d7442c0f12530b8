/*
 * Flow body that loads the shop detail for the fetch event's shop id from the repository and emits
 * that result downstream once.
 */
package app.queue.detail

import kotlinx.coroutines.flow.FlowCollector

class FetchShopDetailCollector(
    private val viewModel: QueueDetailViewModel,
    private val event: QueueStore.QueueEvent.FetchEvent,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        with(viewModel) {
            collector.emit(getRepository().loadShopDetail(event.shopId))
        }
    }
}
