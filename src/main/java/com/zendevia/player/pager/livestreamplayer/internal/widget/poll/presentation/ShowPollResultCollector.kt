/*
 * Passes on each state's showPollResult flag; equal consecutive flags are not filtered, so
 * duplicates reach downstream.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class ShowPollResultCollector<T>(private val unsafeFlow: FlowCollector<Boolean>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        unsafeFlow.emit((value as PollViewModelV2.State).showPollResult)
    }
}
