/*
 * Fetches a livestream's replay chat from a general-message API and a private-message API, merges
 * the two into one cache ordered by elapsed time, and replays that cache through a shared flow as
 * playback moves. proceedTo and resetTo only read the cache, so they emit nothing until loadCache
 * has filled it. Moving forward emits each cached message that falls between the previous position
 * and the new one. Seeking backwards goes through resetTo, which sends a single reset event
 * carrying every message up to the new position.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.data.messages

import com.zendevia.common.livestream.LivestreamChatMessage
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.LivestreamDetailsRepository
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.model.LivestreamDetail
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.ReplayEvent
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.messages.LivestreamReplayMessagesLoadCacheResult
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.messages.LivestreamReplayMessagesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.TreeSet

internal class LivestreamReplayMessagesRepositoryImpl(
    private val guestId: String,
    private val livestreamId: String,
    private val apiGeneralMessage: LivestreamReplayMessagesApi,
    private val apiPrivateMessage: LivestreamReplayPrivateMessagesApi,
    private val detailRepository: LivestreamDetailsRepository,
) : LivestreamReplayMessagesRepository {

    /**
     * Holds the detail once a fetch succeeds; a failed fetch leaves it null, so the next check
     * asks the repository again.
     */
    private var livestreamDetail: LivestreamDetail? = null
    /**
     * Exclusive lower bound of the next proceedMessages window.
     */
    private var positionInSec: Double = 0.0

    /**
     * With no replay or buffer, emit suspends until every current subscriber takes the event, and
     * events sent while nobody collects are dropped.
     */
    private val _messagesFlow = MutableSharedFlow<ReplayEvent<LivestreamChatMessage>>()
    override val messagesFlow: Flow<ReplayEvent<LivestreamChatMessage>>
        get() = _messagesFlow

    /**
     * Paging cursors for each API; null means that API has no more pages and its loop in loadCache
     * stops.
     */
    private var generalSince: Double? = 0.0
    private var privateSince: Double? = 0.0

    // Messages loaded from the APIs, merged in elapsed-time order.
    private var messagesCache = mutableListOf<LivestreamChatMessage>()

    /**
     * Returns the cached flag if a detail is held, otherwise fetches it and stores it; a failed
     * fetch yields false.
     */
    private suspend fun isChatInReplayEnabled(): Boolean =
        livestreamDetail?.chatInReplayEnabled ?: detailRepository.getLivestreamDetail()
            .getOrNull()
            ?.also {
                livestreamDetail = it
            }?.chatInReplayEnabled ?: false

    private companion object {
        /**
         * Compares on elapsed time only, so the TreeSet treats two groups with the same time as
         * equal and would keep just one of them.
         */
        private val compareByElapsedTime = compareBy<Pair<Double, List<LivestreamChatMessage>>> {
            it.first
        }
    }

    /**
     * Two-way merge that empties the private set as it goes; for public messages at 5 and 10 and
     * private groups at 3 and 10, the order is group 3, public 5, public 10, group 10, because a
     * tie puts the public message first.
     */
    private fun mergeMessages(
        privateMessagesSet: TreeSet<Pair<Double, List<LivestreamChatMessage>>>,
        messages: List<LivestreamChatMessage>,
    ) {
        val mergedMessages = mutableListOf<LivestreamChatMessage>()
        // Loop over elapsed times represented by list of messages from public messages
        var i = 0
        while (i < messages.size) {
            val elapsedTime = messages[i].elapsedTime

            val privateMessageElapsedTime = privateMessagesSet
                .firstOrNull()
                ?.first

            // private messages older than the current public message are inserted before it
            if (privateMessageElapsedTime == null || privateMessageElapsedTime >= elapsedTime) {
                mergedMessages.add(messages[i])
                i++
            } else {
                // Not null, because firstOrNull just returned an element.
                val privateMessagesForElapsedTime = privateMessagesSet.pollFirst()
                mergedMessages.addAll(
                    privateMessagesForElapsedTime.second.sortedBy {
                        it.insertedAt
                    }
                )
            }
        }

        // the private messages left are not older than any public message, so they go last
        while (privateMessagesSet.isNotEmpty()) {
            mergedMessages.addAll(
                privateMessagesSet.pollFirst().second.sortedBy {
                    it.insertedAt
                }
            )
        }
        // Appends to the cache rather than replacing it.
        messagesCache.addAll(mergedMessages)
    }

    private suspend fun proceedMessages(newPosition: Double) {
        val newMessages = messagesCache
            .filter { it.elapsedTime > positionInSec && it.elapsedTime <= newPosition }
        positionInSec = newPosition
        newMessages.forEach {
            _messagesFlow.emit(ReplayEvent.NewEvent(it))
        }
    }

    override suspend fun loadCache(): LivestreamReplayMessagesLoadCacheResult {
        if (!isChatInReplayEnabled()) {
            return LivestreamReplayMessagesLoadCacheResult.Success
        }
        val privateMessagesSet: TreeSet<Pair<Double, List<LivestreamChatMessage>>> = TreeSet(
            compareByElapsedTime
        )
        val messages = mutableListOf<LivestreamChatMessage>()

        // A failed private page sets the cursor to null, which ends paging but keeps the groups
        // already loaded.
        while (true) {
            val since = privateSince ?: break
            val result = apiPrivateMessage.getMessages(
                livestreamId = livestreamId,
                since = since,
                guestId = guestId
            )
            if (result is LivestreamReplayPrivateMessagesApiResult.Success) {
                // Joins this page's group with any group already stored under the same time, found
                // through ceiling, since adding an equal key would not replace the old entry.
                result.messages.entries.groupBy { it.elapsedTime }.forEach { (time, group) ->
                    val existing = privateMessagesSet.ceiling(time to emptyList())
                        ?.takeIf { it.first == time }
                    if (existing != null) privateMessagesSet.remove(existing)
                    privateMessagesSet.add(time to (existing?.second.orEmpty() + group))
                }
                privateSince = result.messages.since
            } else if (result is LivestreamReplayPrivateMessagesApiResult.Failed) {
                privateSince = null
            }
        }

        while (true) {
            val since = generalSince ?: break
            val result = apiGeneralMessage.getMessages(
                livestreamId = livestreamId,
                since = since
            )
            if (result is LivestreamReplayMessagesApiResult.Success) {
                messages += result.messages.entries
                generalSince = result.messages.since
            } else if (result is LivestreamReplayMessagesApiResult.Failed) {
                // Both cursors go back to 0.0 so a retry refetches everything; the private groups
                // loaded in this call are dropped.
                generalSince = 0.0
                privateSince = 0.0
                return LivestreamReplayMessagesLoadCacheResult.Failed(result.throwable)
            }
        }

        mergeMessages(privateMessagesSet, messages)
        return LivestreamReplayMessagesLoadCacheResult.Success
    }

    override suspend fun proceedTo(newPositionInSec: Double) {
        if (!isChatInReplayEnabled()) {
            return
        }
        // A backward seek would leave the forward window empty, so the listener is reset instead.
        if (newPositionInSec < positionInSec) {
            resetTo(newPositionInSec)
        } else {
            proceedMessages(newPositionInSec)
        }
    }

    override suspend fun resetTo(newPositionInSec: Double) {
        // Not gated on the chat-enabled check; when called directly, it emits whatever is cached,
        // which may be an empty list.
        positionInSec = newPositionInSec

        val filteredMessages = messagesCache
            .filter { it.elapsedTime <= newPositionInSec }
            .sortedBy { it.elapsedTime }

        _messagesFlow.emit(
            ReplayEvent.ResetEvent(
                previousData = filteredMessages
            )
        )
    }
}
