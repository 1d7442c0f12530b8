/*
 * Maps each poll state into its closeOrCollapseIconRes value and passes it on to the wrapped Int
 * collector.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class CloseOrCollapseIconResCollector<T>(private val unsafeFlow: FlowCollector<Int>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        unsafeFlow.emit((value as PollViewModelV2.State).closeOrCollapseIconRes)
    }
}
