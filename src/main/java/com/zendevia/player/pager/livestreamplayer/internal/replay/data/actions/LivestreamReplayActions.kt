package com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions

/**
 * Represents a single page of the object returned by GET /api/live_streams/:id/actions
 *
 * @param[entries] A list of [LivestreamReplayAction]s
 * @param[since] The starting elapsed time for the next page of results
 */
internal data class LivestreamReplayActions(
    val entries: List<LivestreamReplayAction>, val since: Double?
)
