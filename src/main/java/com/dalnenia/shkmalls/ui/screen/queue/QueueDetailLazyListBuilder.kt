/*
 * Fills a lazy list for the queue detail screen: a header built from the header and subtitle
 * states, a fixed block, one row per queue entry, another fixed block, then two view-model-driven
 * sections. The order of the calls in invoke is the order on screen.
 */
package com.dalnenia.shkmalls.ui.screen.queue

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dalnenia.shkmalls.share.viewmodel.queueing.detail.QueueDetailViewModel

class QueueDetailLazyListBuilder(val headerState: State<*>, val subtitleState: State<*>, val queueState: State<*>, val viewModel: QueueDetailViewModel, val expandedState: State<*>, val footerState: State<*>) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        p1.item(content = composableLambdaInstance(51593218, true, `QueueDetailScreenKt$QueueDetailScreen$5$3$1$1$1`(headerState, subtitleState)))
        p1.item(content = `ComposableSingletons$QueueDetailScreenKt`.beforeQueueItems)
        // The queue state must hold a List; it is read once per invocation, and an empty list adds
        // no rows between the two fixed blocks.
        val queue = queueState.value as List<*>
        // Passing null as the key leaves rows keyed by position; the content-type and row lambdas
        // both index into the same list read above.
        p1.items(queue.size, null, `QueueDetailScreenKt$QueueDetailScreen$5$3$invoke$lambda$2$lambda$1$$inlined$items$default$3`(`QueueDetailScreenKt$QueueDetailScreen$5$3$invoke$lambda$2$lambda$1$$inlined$items$default$1`.INSTANCE, queue), composableLambdaInstance(-632812321, true, `QueueDetailScreenKt$QueueDetailScreen$5$3$invoke$lambda$2$lambda$1$$inlined$items$default$4`(queue)))
        p1.item(content = `ComposableSingletons$QueueDetailScreenKt`.afterQueueItems)
        p1.item(content = composableLambdaInstance(1344394857, true, `QueueDetailScreenKt$QueueDetailScreen$5$3$1$1$3`(viewModel, expandedState)))
        p1.item(content = composableLambdaInstance(1688958216, true, `QueueDetailScreenKt$QueueDetailScreen$5$3$1$1$4`(viewModel, footerState)))
    }
}
