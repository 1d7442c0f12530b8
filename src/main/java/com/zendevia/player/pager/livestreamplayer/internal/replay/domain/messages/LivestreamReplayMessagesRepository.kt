/*
 * Contract for a source of replay chat messages that matches the actions repository: an event
 * flow, a cache load with its own result type, and position updates in seconds.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.domain.messages

import com.zendevia.common.livestream.LivestreamChatMessage
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.ReplayEvent
import kotlinx.coroutines.flow.Flow

internal interface LivestreamReplayMessagesRepository {

    val messagesFlow: Flow<ReplayEvent<LivestreamChatMessage>>

    suspend fun loadCache(): LivestreamReplayMessagesLoadCacheResult

    suspend fun proceedTo(newPositionInSec: Double)

    suspend fun resetTo(newPositionInSec: Double)
}
