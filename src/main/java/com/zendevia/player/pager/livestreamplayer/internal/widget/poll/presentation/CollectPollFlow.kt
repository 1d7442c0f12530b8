/*
 * Collects the flow by wrapping block in PollViewV2FlowCollectorAdapter, so each emitted value
 * goes to block in order.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation

import kotlinx.coroutines.flow.Flow

internal suspend fun <T> Flow<T>.collectPollFlow(
  block: suspend (T) -> Unit,
) {
  collect(PollViewV2FlowCollectorAdapter(block))
}
