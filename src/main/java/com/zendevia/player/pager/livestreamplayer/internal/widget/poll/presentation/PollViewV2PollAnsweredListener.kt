/*
 * Two-string callback whose invoke ignores both arguments, serving as a default listener.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation

private object PollViewV2PollAnsweredListener : (String, String) -> Unit {

  override fun invoke(first: String, second: String) {
    // Default no-op listener.
  }
}
