/*
 * Applies transform to each value and forwards the result downstream, suspending until the
 * downstream emit returns.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class PollViewV2MapCollector<T, R>(
  private val downstream: FlowCollector<R>,
  private val transform: suspend (T) -> R,
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    downstream.emit(transform(value))
  }
}
