/*
 * Extracts the Interaction.Poll held by each incoming state and emits it to the wrapped collector,
 * in arrival order.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation

import com.zendevia.common.Interaction
import kotlinx.coroutines.flow.FlowCollector

internal class PollCollector<T>(private val unsafeFlow: FlowCollector<Interaction.Poll>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        unsafeFlow.emit((value as PollViewModelV2.State).poll)
    }
}
