/*
 * Wraps each downstream collector in a PollViewV2DistinctCollector, and each collect call collects
 * the upstream flow again.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PollViewV2DistinctFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            PollViewV2DistinctCollector(collector)
        )
    }
}
