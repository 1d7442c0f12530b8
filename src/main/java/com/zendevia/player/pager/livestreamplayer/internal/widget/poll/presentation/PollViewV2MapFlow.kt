/*
 * Mapped flow that does no work until collect, which collects source and passes each value through
 * transform to the caller's collector.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class PollViewV2MapFlow<T, R>(
  private val source: Flow<T>,
  private val transform: suspend (T) -> R,
) : Flow<R> {

  override suspend fun collect(collector: FlowCollector<R>) {
    source.collect(PollViewV2MapCollector(collector, transform))
  }
}
