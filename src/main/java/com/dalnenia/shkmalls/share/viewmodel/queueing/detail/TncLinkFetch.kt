package com.dalnenia.shkmalls.share.viewmodel.queueing.detail

import kotlinx.coroutines.flow.FlowCollector

/**
 * Fetches the T&C link and emits the result to [collector].
 */
internal suspend fun QueueDetailViewModelImpl.fetchTncLinkToCollector(
    collector: FlowCollector<Any?>,
) {
    // The result is emitted as-is; a thrown error skips the emit.
    collector.emit(
        logic.fetchQueueingTncAndPics()
    )
}
