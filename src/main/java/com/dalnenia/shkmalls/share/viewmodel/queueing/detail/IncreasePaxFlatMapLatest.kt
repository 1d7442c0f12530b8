package com.dalnenia.shkmalls.share.viewmodel.queueing.detail

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

/**
 * Flat-map step for a [QueueDetailViewModel.QueueDetailInput.IncreasePax] input: emits the increase pax
 * flow, with its error handler, into the collector.
 */
class IncreasePaxFlatMapLatest(
    private val impl: QueueDetailViewModelImpl
) {
    /**
     * The input itself is not read.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: QueueDetailViewModel.QueueDetailInput.IncreasePax) {
        // A handled error ends the flow normally, and there is no completion handler.
        IncreasePaxFlow(impl)
            .catch { throwable ->
                increasePaxError(impl, throwable)
            }
            .let { flow ->
                collector.emitAll(flow)
            }
    }
}
