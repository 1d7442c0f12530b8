/*
 * Models livestream status changes as a closed set of events, each of which can be turned into a
 * coarser livestream status.
 */
package com.zendevia.channelconn.status

import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.common.livestream.MultihostLivestreamProviderPayload

sealed interface LivestreamStatusEvent {
    data class Activated(val payload: MultihostLivestreamProviderPayload?) : LivestreamStatusEvent
    object Resume : LivestreamStatusEvent
    data class CompleteLivestream(val replayUrl: String?, val skipsTo: Int?) : LivestreamStatusEvent
    data class UpdateLivestream(val replayUrl: String?, val skipsTo: Int?) : LivestreamStatusEvent
    object Idle : LivestreamStatusEvent
    data class Paused(val payload: MultihostLivestreamProviderPayload?) : LivestreamStatusEvent

    /**
     * Only CompleteLivestream reads hasReplay, and its own replayUrl is ignored here, so
     * CompleteLivestream(null, null) with hasReplay true still yields REPLAY; UpdateLivestream
     * falls to else and yields null.
     */
    fun mapToStatus(hasReplay: Boolean): LivestreamStatus? = when (this) {
        is Activated, Resume -> LivestreamStatus.ACTIVE
        is CompleteLivestream -> if (hasReplay) LivestreamStatus.REPLAY else LivestreamStatus.COMPLETED
        is Paused -> LivestreamStatus.PAUSED
        Idle -> LivestreamStatus.IDLE
        else -> null
    }
}
