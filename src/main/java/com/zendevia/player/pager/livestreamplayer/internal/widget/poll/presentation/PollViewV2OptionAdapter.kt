/*
 * Callback over poll options that passes each option it receives to pollView.handleVote unchanged.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation

import com.zendevia.common.Interaction

private class PollViewV2OptionAdapter(
  private val pollView: PollViewV2,
) : (Interaction.Poll.PollOption) -> Unit {

  override fun invoke(option: Interaction.Poll.PollOption) {
    pollView.handleVote(option)
  }
}
