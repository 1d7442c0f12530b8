package com.dalnenia.shkmalls.share.viewmodel.queueing.detail

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion

/**
 * Flat-map step for a [QueueDetailViewModel.QueueDetailInput.Fetch] input: emits the shop detail flow
 * for that input, with its error and completion handlers, into the collector.
 */
class ShopDetailFlatMapLatest(
    private val impl: QueueDetailViewModelImpl
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: QueueDetailViewModel.QueueDetailInput.Fetch) {
        // catch handles only this flow's errors, not the collector's.
        ShopDetailFlow(impl, value)
            .catch { throwable ->
                shopDetailError(impl, throwable)
            }
            .onCompletion {
                // Placed after catch, so it still runs once an error was handled, or on
                // cancellation.
                shopDetailCompleted(impl)
            }
            .let { flow ->
                collector.emitAll(flow)
            }
    }
}
