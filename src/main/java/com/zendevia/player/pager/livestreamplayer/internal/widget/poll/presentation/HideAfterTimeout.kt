/*
 * Suspends for moduleShowTimeOut, then requests collapse; cancelling during the delay skips the
 * collapse.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation

import kotlinx.coroutines.delay

internal suspend fun PollViewV2.hideAfterTimeout() {
  delay(moduleShowTimeOut)
  requestCollapse()
}
