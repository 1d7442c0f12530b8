/*
 * Factory function that builds a new PollResultAdapterV2 on every call and never reuses an earlier
 * instance.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation

import com.zendevia.player.common.widget.poll.presentation.PollResultAdapterV2

private object PollViewV2PollResultAdapterFactory : () -> PollResultAdapterV2 {

  override fun invoke(): PollResultAdapterV2 {
    return PollResultAdapterV2()
  }
}
