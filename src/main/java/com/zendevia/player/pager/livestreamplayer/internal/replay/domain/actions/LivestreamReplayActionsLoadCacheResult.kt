/*
 * Outcome of loading the replay actions cache: success, or failure with an optional throwable.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions

sealed interface  LivestreamReplayActionsLoadCacheResult {
    object Success : LivestreamReplayActionsLoadCacheResult
    data class Failed(val throwable: Throwable?) : LivestreamReplayActionsLoadCacheResult
}
