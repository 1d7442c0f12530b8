/*
 * Turns a suspending lambda into a FlowCollector, so each emitted value is passed straight to
 * block.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class PollViewV2FlowCollectorAdapter<T>(
  private val block: suspend (T) -> Unit,
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    block(value)
  }
}
