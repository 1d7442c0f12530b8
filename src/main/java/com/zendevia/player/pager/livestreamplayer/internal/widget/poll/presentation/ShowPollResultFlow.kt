/*
 * Turns the poll state flow into a Boolean flow of showPollResult values; each collect call starts
 * its own upstream collection.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShowPollResultFlow(private val upstream: Flow<PollViewModelV2.State>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ShowPollResultCollector(collector))
    }
}
