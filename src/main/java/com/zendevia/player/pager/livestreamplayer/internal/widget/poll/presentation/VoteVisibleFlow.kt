/*
 * Projects each upstream poll state to its isVoteVisible flag, giving a Boolean flow that emits
 * once per state.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VoteVisibleFlow(private val upstream: Flow<PollViewModelV2.State>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(VoteVisibleCollector(collector))
    }
}
