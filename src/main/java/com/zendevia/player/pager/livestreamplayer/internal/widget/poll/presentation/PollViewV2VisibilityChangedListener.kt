/*
 * Boolean callback that does nothing with its value, serving as a default listener.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation

private object PollViewV2VisibilityChangedListener : (Boolean) -> Unit {

  override fun invoke(value: Boolean) {
    // Default no-op listener.
  }
}
