/*
 * Outcome of loading the replay messages cache: success, or failure with an optional throwable.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.domain.messages

sealed interface LivestreamReplayMessagesLoadCacheResult {
    object Success : LivestreamReplayMessagesLoadCacheResult
    data class Failed(val throwable: Throwable?) : LivestreamReplayMessagesLoadCacheResult
}
