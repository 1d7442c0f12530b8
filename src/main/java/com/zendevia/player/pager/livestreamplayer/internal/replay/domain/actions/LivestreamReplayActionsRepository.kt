/*
 * Contract for a source of replay actions: a flow of replay events, a cache load that reports
 * success or failure, and two position updates given in seconds.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions

import com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions.LivestreamReplayAction
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.ReplayEvent
import kotlinx.coroutines.flow.Flow

internal interface LivestreamReplayActionsRepository {

    val actionsFlow: Flow<ReplayEvent<LivestreamReplayAction>>

    suspend fun loadCache(): LivestreamReplayActionsLoadCacheResult

    /**
     * Positions are seconds as a Double, and the use cases convert player milliseconds before
     * calling.
     */
    suspend fun proceedTo(newPositionInSec: Double)

    suspend fun resetTo(newPositionInSec: Double)
}
