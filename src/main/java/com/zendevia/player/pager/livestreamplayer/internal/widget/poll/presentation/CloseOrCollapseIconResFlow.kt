/*
 * Wraps a flow of poll states so collectors receive only each state's close-or-collapse icon
 * resource, one value per upstream emission.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CloseOrCollapseIconResFlow(private val upstream: Flow<PollViewModelV2.State>): Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(CloseOrCollapseIconResCollector(collector))
    }
}
