/*
 * Flow body that awaits the repository's fetchResult and emits that single result to the
 * downstream collector.
 */
package app.queue.detail

import kotlinx.coroutines.flow.FlowCollector

class FetchTncLinkCollector(
    private val viewModel: QueueDetailViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        with(viewModel) {
            val result = getRepository().fetchResult()
            collector.emit(result)
        }
    }
}
