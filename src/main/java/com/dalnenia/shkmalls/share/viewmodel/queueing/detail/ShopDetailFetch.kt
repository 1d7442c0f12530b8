package com.dalnenia.shkmalls.share.viewmodel.queueing.detail

import kotlinx.coroutines.flow.FlowCollector

/**
 * Fetches the shop detail info and emits the result to [collector].
 */
internal suspend fun QueueDetailViewModelImpl.fetchShopDetailToCollector(
    fetch: QueueDetailViewModel.QueueDetailInput.Fetch,
    collector: FlowCollector<Any?>,
) {
    // If fetchShopDetail throws, nothing is emitted and the error reaches the caller.
    collector.emit(
        logic.fetchShopDetail(
            fetch.shopId
        )
    )
}
