/*
 * Keeps the player's list of feed elements: the first batch comes from the feed repository or the
 * lazy loader, later elements are appended one at a time, and a websocket collector started at
 * construction patches livestream status and payload in place. Two state flows hold the loaded
 * list and the ids the caller removed, and the exposed flow combines them, so removed ids are
 * hidden without being deleted from the underlying list. Index queries such as the playing
 * element, hasNext and hasPrev read the unfiltered list, so positions count removed elements too.
 * loadFirstFeedElements must run before the navigation methods.
 */
package com.zendevia.player.pager.internal

import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.FeedResource
import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.Streamable
import com.zendevia.common.livestream.LivestreamReplay
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.common.livestream.MultihostLivestreamProviderPayload
import com.zendevia.feed.FeedRepository
import com.zendevia.feed.websocket.FeedWebSocketMessage
import com.zendevia.feed.websocket.FeedWebSocketService
import com.zendevia.logger.LogTarget
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.common.PlayerFeedElementRepositoryResult
import com.zendevia.player.pager.internal.lazy.LazyLoader
import com.zendevia.player.pager.internal.log.PlayerFeedElementRepositoryLogger
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class PlayerFeedElementRepositoryImpl(
    private val feedRepository: FeedRepository,
    private val feedResource: FeedResource,
    private val feedWebSocketService: FeedWebSocketService,
    private val lazyLoader: LazyLoader,
    private val logger: PlayerFeedElementRepositoryLogger,
) : PlayerFeedElementRepository {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others, and Main means
     * the collector and the combine run on the UI thread.
     */
    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Ids are appended without de-duplication, and nothing here ever clears this list.
     */
    private val removedElementsFlow = MutableStateFlow<List<String>>(emptyList())
    private val playerFeedElementsFlow = MutableStateFlow<List<FeedElement>>(emptyList())
    /**
     * Kept so clearData can cancel the collector; it is only launched in init and is never
     * restarted.
     */
    private var webSocketCollectJob: Job? = null

    init {
        // Collection begins at construction, before anything is loaded; messages for ids not yet
        // in the list are logged and dropped by the update methods.
        webSocketCollectJob = uiScope.launch {
            feedWebSocketService.webSocketMessages.collect { message ->
                when (message) {
                    is FeedWebSocketMessage.UpdateStatus -> {
                        updateStreamableStatus(
                            streamableId = message.livestreamId,
                            newStatus = message.status,
                            newReplay = message.replay
                        )
                    }
                    is FeedWebSocketMessage.UpdatePayload -> {
                        updateStreamablePayload(
                            streamableId = message.livestreamId,
                            newPayload = message.payload
                        )
                    }
                }
            }
        }
    }

    /**
     * Eager sharing keeps the value current with no collectors; for example, elements [a, b, c]
     * with removed [b] give [a, c].
     */
    private val feedElementsFlow = playerFeedElementsFlow
        .combine(removedElementsFlow) { feedElements, removedElements ->
            feedElements.filterNot { removedElements.contains(it.id) }
        }.stateIn(uiScope, SharingStarted.Eagerly, emptyList())

    /**
     * Index into the unfiltered player list, not into the exposed filtered flow.
     */
    private val _playingFeedElementIndexFlow = MutableStateFlow(0)

    override suspend fun loadFirstFeedElements(selectedIndex: Int): PlayerFeedElementRepositoryResult =
        withContext(Dispatchers.IO) {
            // Once a non-empty list is loaded, later calls neither reload it nor reset the playing
            // index.
            if (playerFeedElementsFlow.value.isNotEmpty()) return@withContext PlayerFeedElementRepositoryResult.Success

            // The source feed is fetched only when it is empty, and the result is read back from
            // feedElements.value.
            if (feedRepository.feedElements.value.isEmpty()) {
                feedRepository.getFeedElements()
            }

            // Single content uses the repository's whole list; otherwise the lazy loader supplies
            // the first elements for selectedIndex.
            val cachedFirstFeedElements = if (feedResource is FeedResource.SingleContent) {
                feedRepository.feedElements.value
            } else {
                lazyLoader.loadFirstFeedElements(selectedIndex)
            }

            playerFeedElementsFlow.value = cachedFirstFeedElements
            // Stored even if it is beyond the list, in which case getPlayingFeedElement returns
            // null.
            _playingFeedElementIndexFlow.value = selectedIndex

            // An empty result is still stored, so the early return above does not fire and a later
            // call tries again.
            if (cachedFirstFeedElements.isEmpty()) {
                PlayerFeedElementRepositoryResult.Error.EmptyFeed
            } else {
                // Only this first batch is subscribed; elements appended by loadNextFeedElement
                // are not passed here.
                subscribeToWebSocket(cachedFirstFeedElements)
                PlayerFeedElementRepositoryResult.Success
            }
        }

    override suspend fun loadNextFeedElement(): PlayerFeedElementRepositoryResult {
        // Single content already holds the whole feed, so nothing is appended.
        if (feedResource is FeedResource.SingleContent) return PlayerFeedElementRepositoryResult.Success
        withContext(Dispatchers.IO) {
            val nextElement = lazyLoader.loadNextFeedElement()
            // A null next element leaves the list unchanged, and the result is still Success.
            playerFeedElementsFlow.update { it + listOfNotNull(nextElement) }
        }
        return PlayerFeedElementRepositoryResult.Success
    }

    private fun subscribeToWebSocket(feedElements: List<FeedElement>) {
        // Opens one channel per Livestream, keyed by its element id; other element types are
        // skipped.
        feedElements.filterIsInstance<Livestream>().forEach { channelId ->
            feedWebSocketService.channel(channelId.id)
        }
    }

    private fun updateStreamableStatus(
        streamableId: String,
        newStatus: LivestreamStatus?,
        newReplay: LivestreamReplay?
    ) {
        // Looks in the unfiltered list, so removed elements are still updated; a missing id or a
        // non-Streamable match is logged remotely and ignored.
        val oldElement = playerFeedElementsFlow.value.firstOrNull { it.id == streamableId } as? Streamable
        if (oldElement == null) {
            logger.e("Cannot update null Streamable element status - $streamableId", LogTarget.REMOTE)
            return
        }

        // A completed livestream with a replay available is shown as a replay
        val status = when (newStatus) {
            // For example, COMPLETED becomes REPLAY when the old element has a replay URL or the
            // message carries a replay; a null newStatus falls through to the old status.
            LivestreamStatus.COMPLETED -> if (oldElement.replay?.replayUrl != null || newReplay != null) {
                LivestreamStatus.REPLAY
            } else {
                newStatus
            }
            else -> newStatus
        } ?: oldElement.status

        // Only Livestream is handled; any other Streamable throws.
        val newElement = when (oldElement) {
            is Livestream -> {
                oldElement.copy(
                    status = status,
                    replay = newReplay ?: oldElement.replay
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
        updateFeedElement(
            oldElement = oldElement,
            newElement = newElement
        )
    }

    private fun updateStreamablePayload(streamableId: String, newPayload: MultihostLivestreamProviderPayload) {
        // Same lookup and rule as in updateStreamableStatus.
        val oldElement = playerFeedElementsFlow.value.firstOrNull { it.id == streamableId } as? Streamable
        if (oldElement == null) {
            logger.e("Cannot update null Streamable element payload - $streamableId", LogTarget.REMOTE)
            return
        }
        val newElement = when (oldElement) {
            is Livestream -> {
                // Only the payload inside providerInfo changes; the other provider fields are
                // copied over.
                val newProviderInfo = oldElement.providerInfo.copy(payload = newPayload)
                oldElement.copy(providerInfo = newProviderInfo)
            }
            else -> oldElement
        }

        updateFeedElement(
            oldElement = oldElement,
            newElement = newElement
        )
    }

    /**
     * A new list is built because the StateFlow only emits when the new value is not equal to the
     * old one; an identical copy therefore emits nothing.
     */
    private fun updateFeedElement(oldElement: FeedElement, newElement: FeedElement) {
        playerFeedElementsFlow.update { feed ->
            val currentFeed = feed.toMutableList()
            // Replaces every entry equal to oldElement, so duplicates of the same element are all
            // updated.
            Collections.replaceAll(currentFeed, oldElement, newElement)
            currentFeed.toList()
        }
    }

    /**
     * Leaves every websocket channel and stops the collector; loaded elements and removed ids stay
     * in place.
     */
    override fun clearData() {
        feedWebSocketService.leaveAll()
        webSocketCollectJob?.cancel()
        webSocketCollectJob = null
    }

    /**
     * Acts only on the shared feed repository; this class's own flows are untouched.
     */
    override fun clearFeedDataSource() {
        feedRepository.clearData()
        feedRepository.cancelJob()
    }

    override fun getFeedElementById(id: String): FeedElement? {
        // Reads the filtered flow, so a removed id returns null.
        return getFeedElementsFlow().value.firstOrNull { it.id == id }
    }

    override fun getFeedElementsFlow(): StateFlow<List<FeedElement>> {
        return feedElementsFlow
    }

    override fun getFirstFeedElement(): FeedElement {
        // Reads the repository's full list, not the player list, and throws NoSuchElementException
        // when it is empty.
        return feedRepository.feedElements.value.first()
    }

    override fun getLastFeedElement(): FeedElement {
        return feedRepository.feedElements.value.last()
    }

    override fun getPlayingFeedElement(): FeedElement? {
        // Returns null when the index is outside the unfiltered list.
        return playerFeedElementsFlow.value.getOrNull(_playingFeedElementIndexFlow.value)
    }

    override fun getPlayingFeedElementIndex(): Int {
        return _playingFeedElementIndexFlow.value
    }

    /**
     * Exposes the same mutable flow, so an external write changes the index without reaching the
     * repository the way setPlayingFeedElementIndex does.
     */
    override val playingFeedElementIndexFlow: MutableStateFlow<Int> by this::_playingFeedElementIndexFlow

    override fun hasNext(): Boolean {
        // For example, with 3 elements and index 2 this returns false; an empty list has lastIndex
        // -1, so it returns true.
        return playerFeedElementsFlow.value.lastIndex != _playingFeedElementIndexFlow.value
    }

    override fun hasPrev(): Boolean {
        return _playingFeedElementIndexFlow.value != 0
    }

    override fun removeFeedElement(feedElementId: String) {
        // The element stays in the unfiltered list, and only the exposed flow drops it.
        removedElementsFlow.update { it.plus(feedElementId) }
    }

    override fun setPlayingFeedElementIndex(index: Int) {
        _playingFeedElementIndexFlow.value = index
        // The index must be valid for the unfiltered list; the element at that position is
        // reported to the repository as current.
        val playingFeedElement = playerFeedElementsFlow.value[index]
        feedRepository.setCurrentFeedElementIndex(feedElement = playingFeedElement)
    }
}
