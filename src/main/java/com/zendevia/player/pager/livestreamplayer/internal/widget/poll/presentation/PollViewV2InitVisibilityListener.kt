/*
 * Supplies a Boolean callback that ignores its argument, usable as a default listener.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation

private object PollViewV2InitVisibilityListener : (Boolean) -> Unit {

  override fun invoke(value: Boolean) {
    // Default no-op listener.
  }
}
