package com.dalnenia.shkmalls.share.viewmodel.queueing.detail

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion

/**
 * Flat-map step for a [QueueDetailViewModel.QueueDetailInput.Fetch] input: emits the TNC link flow,
 * with its error and completion handlers, into the collector.
 */
class TncLinkFlatMapLatest(
    private val impl: QueueDetailViewModelImpl
) {
    /**
     * The input itself is not read.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: QueueDetailViewModel.QueueDetailInput.Fetch) {
        // catch handles only this flow's errors, not the collector's.
        TncLinkFlow(impl)
            .catch { throwable ->
                tncLinkError(impl, throwable)
            }
            .onCompletion {
                // Runs on normal end, handled error or cancellation.
                tncLinkCompleted(impl)
            }
            .let { flow ->
                collector.emitAll(flow)
            }
    }
}
