/*
 * Reacts to poll UI actions, but only InputTimeout has an effect: it restarts the poll view's
 * auto-hide timer in the lifecycle owner's scope.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.player.common.widget.poll.presentation.PollUiAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

private class PollViewV2ObserveUiActionCollector(
  private val pollView: PollViewV2,
  private val lifecycleOwner: LifecycleOwner,
) : FlowCollector<PollUiAction> {

  override suspend fun emit(value: PollUiAction) {
    if (value == PollUiAction.InputTimeout) {
      // Cancelling the earlier job first keeps just one hide timer running, so repeated timeouts
      // restart the countdown instead of stacking collapses.
      pollView.hideModelJob?.cancel()
      pollView.hideModelJob = lifecycleOwner.lifecycleScope.launch {
        pollView.hideAfterTimeout()
      }
    }
  }
}
