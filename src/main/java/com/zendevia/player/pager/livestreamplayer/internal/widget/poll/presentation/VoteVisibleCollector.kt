/*
 * Forwards the isVoteVisible flag of each poll state; a non-State value throws ClassCastException
 * at the cast.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class VoteVisibleCollector<T>(private val unsafeFlow: FlowCollector<Boolean>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        unsafeFlow.emit((value as PollViewModelV2.State).isVoteVisible)
    }
}
