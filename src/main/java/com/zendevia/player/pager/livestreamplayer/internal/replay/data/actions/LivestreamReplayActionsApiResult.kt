/*
 * Success holds a parsed page of replay actions; Failed holds the request error, which may be
 * null.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions

internal sealed interface LivestreamReplayActionsApiResult {
    class Success(val actions: LivestreamReplayActions) : LivestreamReplayActionsApiResult
    class Failed(val throwable: Throwable?) : LivestreamReplayActionsApiResult
}
