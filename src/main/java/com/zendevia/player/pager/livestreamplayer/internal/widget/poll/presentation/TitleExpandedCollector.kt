/*
 * Emits the titleExpanded text of every received poll state, suspending while the wrapped
 * collector handles it.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class TitleExpandedCollector<T>(private val unsafeFlow: FlowCollector<CharSequence>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        unsafeFlow.emit((value as PollViewModelV2.State).titleExpanded)
    }
}
