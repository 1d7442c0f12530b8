/*
 * Collects flow with block each time the lifecycle reaches state, cancels collection when it drops
 * below, and restarts it on return; the call suspends until the lifecycle is destroyed.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> LifecycleOwner.repeatCollectPollFlow(
  state: Lifecycle.State,
  flow: Flow<T>,
  block: suspend (T) -> Unit,
) {
  lifecycle.repeatOnLifecycle(state) {
    flow.collectPollFlow(block)
  }
}
