/*
 * Supplies a two-string callback that ignores both arguments, usable as a default listener.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation

private object PollViewV2InitPairListener : (String, String) -> Unit {

  override fun invoke(first: String, second: String) {
    // Default no-op listener.
  }
}
