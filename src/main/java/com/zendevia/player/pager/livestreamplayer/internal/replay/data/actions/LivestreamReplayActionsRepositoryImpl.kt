/*
 * Replays a livestream's recorded actions against a playback position. loadCache must run first:
 * it pages through the actions API into an in-memory cache, and since carries the cursor between
 * requests. proceedTo then emits each newly passed action as a NewEvent, or, when moving
 * backwards, one ResetEvent holding the whole history up to that point, all through actionsFlow.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions

import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.ReplayEvent
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsLoadCacheResult
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class LivestreamReplayActionsRepositoryImpl(
    private val livestreamId: String,
    private val api: LivestreamReplayActionsApi
) : LivestreamReplayActionsRepository {

    private var since: Double = 0.0
    private var positionInSec: Double = 0.0
    /**
     * With no replay or buffer, emit suspends until every active collector takes the event; with
     * no collectors, the event is lost.
     */
    private val _actionsFlow = MutableSharedFlow<ReplayEvent<LivestreamReplayAction>>()

    private val actionsCache = mutableListOf<LivestreamReplayAction>()
    override val actionsFlow: Flow<ReplayEvent<LivestreamReplayAction>> = _actionsFlow

    private suspend fun proceedActions(newPositionInSec: Double) {
        // The window is open at the old position and closed at the new one: from 10.0 to 15.0, an
        // action at 10.0 is skipped and one at 15.0 is emitted, in cache order.
        val newEvents = actionsCache
            .filter { it.elapsedTime > positionInSec }
            .filter { it.elapsedTime <= newPositionInSec }

        positionInSec = newPositionInSec

        val eventsIterator = newEvents.iterator()
        while (eventsIterator.hasNext()) {
            _actionsFlow.emit(
                ReplayEvent.NewEvent(
                    eventsIterator.next()
                )
            )
        }
    }

    override suspend fun resetTo(newPositionInSec: Double) {
        positionInSec = newPositionInSec
        // All actions at or before the target, oldest first.
        val eventsToReset = actionsCache
            .filter { it.elapsedTime <= newPositionInSec }
            .sortedBy { it.elapsedTime }

        _actionsFlow.emit(ReplayEvent.ResetEvent(previousData = eventsToReset))
    }

    override suspend fun loadCache(): LivestreamReplayActionsLoadCacheResult {
        // Keeps requesting pages while the server reports a next "since" value
        do {
            val result = api.getActions(livestreamId = livestreamId, since = since)
            // A failure returns at once, and pages fetched earlier stay cached.
            when (result) {
                is LivestreamReplayActionsApiResult.Success -> {
                    val messages = result.actions
                    // Without a next since, the cursor falls back to 0.0.
                    since = messages.since ?: DEFAULT_SINCE
                    actionsCache.addAll(messages.entries)
                }

                is LivestreamReplayActionsApiResult.Failed -> return LivestreamReplayActionsLoadCacheResult.Failed(
                    result.throwable
                )
            }
        } while (result is LivestreamReplayActionsApiResult.Success && result.actions.since != null)

        return LivestreamReplayActionsLoadCacheResult.Success
    }

    override suspend fun proceedTo(newPositionInSec: Double) {
        // An equal position takes the forward path, whose window is empty, so nothing is emitted.
        if (newPositionInSec < positionInSec) {
            resetTo(newPositionInSec = newPositionInSec)
        } else {
            proceedActions(newPositionInSec = newPositionInSec)
        }
    }

    companion object {
        private const val DEFAULT_SINCE = 0.0
    }
}
