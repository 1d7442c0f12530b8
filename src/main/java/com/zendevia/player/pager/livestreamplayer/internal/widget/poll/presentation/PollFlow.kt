/*
 * Exposes the poll inside each upstream state as its own flow; collecting it collects the upstream
 * through a new PollCollector each time.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation

import com.zendevia.common.Interaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PollFlow(private val upstream: Flow<PollViewModelV2.State>): Flow<Interaction.Poll> {
    override suspend fun collect(collector: FlowCollector<Interaction.Poll>) {
        upstream.collect(PollCollector(collector))
    }
}
