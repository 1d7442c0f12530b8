package com.dalnenia.shkmalls.share.viewmodel.queueing.detail

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion

/**
 * Flat-map step for a [QueueDetailViewModel.QueueDetailInput.FetchBookingDetail] input: emits the
 * booking detail flow from the logic, with its completion handler, into the collector.
 */
class BookingDetailFlatMapLatest(
    private val impl: QueueDetailViewModelImpl
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: QueueDetailViewModel.QueueDetailInput.FetchBookingDetail) {
        // There is no catch here, so an error from this flow reaches the collector.
        impl.logic.autoRefreshShopBookingDetailFlow()
            .onCompletion {
                // Runs on completion, failure or cancellation, before any failure propagates.
                bookingDetailResultCompleted(impl)
            }
            .let { flow ->
                collector.emitAll(flow)
            }
    }
}
