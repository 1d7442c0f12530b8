/*
 * Exposes each state's titleExpanded CharSequence as a flow; cancellation or errors from upstream
 * or downstream propagate unchanged through collect.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TitleExpandedFlow(private val upstream: Flow<PollViewModelV2.State>): Flow<CharSequence> {
    override suspend fun collect(collector: FlowCollector<CharSequence>) {
        upstream.collect(TitleExpandedCollector(collector))
    }
}
