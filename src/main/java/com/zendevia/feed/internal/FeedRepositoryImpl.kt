/*
 * Keeps the feed as a list plus a current index in the local cache's state flows, loads pages from
 * the remote source on the IO dispatcher, and patches livestream payload and status in place. Each
 * fetch first cancels and clears the tracked jobs and returns early when the cache already holds
 * elements. The job it then starts is stored in loadJob, and its result is written only if that
 * job is still the one stored there. Loaded elements are mapped from nodes, filtered, and merged
 * into the cached list without duplicates, and each streamable gets a websocket channel. A
 * coroutine started at construction observes websocket messages until cancelJob is called.
 */
package com.zendevia.feed.internal

import com.zendevia.ads.AdsRepository
import com.zendevia.common.ad.AdOption
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.FeedResource
import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.Streamable
import com.zendevia.common.livestream.LivestreamProvider
import com.zendevia.common.livestream.LivestreamReplay
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.common.livestream.MultihostLivestreamProviderPayload
import com.zendevia.feed.FeedLogger
import com.zendevia.feed.FeedRepository
import com.zendevia.feed.FeedResult
import com.zendevia.feed.internal.local.FeedLocalCache
import com.zendevia.feed.internal.local.LocalFeedCache
import com.zendevia.feed.internal.remote.NoConnectionResponse
import com.zendevia.feed.internal.remote.EndOfFeedResponse
import com.zendevia.feed.internal.remote.FailedResult
import com.zendevia.feed.internal.remote.FeedNotFoundResponse
import com.zendevia.feed.internal.remote.FeedPageResult
import com.zendevia.feed.internal.remote.FeedRemoteSource
import com.zendevia.feed.internal.remote.mapper.FeedElementMapper
import com.zendevia.feed.websocket.FeedWebSocketService
import com.zendevia.livestream.LivestreamPlayerFactory
import com.zendevia.logger.LogTarget
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The helper loader and observer classes are handed this instance, and the internal properties and
 * job fields are visible to them within the module.
 */
internal class FeedRepositoryImpl(
    internal val localCache: FeedLocalCache,
    internal val feedResource: FeedResource,
    internal val remoteService: FeedRemoteSource,
    internal val webSocketService: FeedWebSocketService,
    internal val logger: FeedLogger,
    internal val adsRepository: AdsRepository,
    internal val adOption: AdOption,
    private val livestreamPlayerFactory: LivestreamPlayerFactory,
    internal val nodeMapper: FeedElementMapper
) : FeedRepository {
    /**
     * Each fetch compares its own job with the one stored here; a later fetch replaces or clears
     * it, so the earlier fetch no longer matches and skips writing its result.
     */
    internal var loadJob: Job? = null
    internal var refreshJob: Job? = null
    internal var prefetchJob: Job? = null
    internal val pageSize = 20

    /**
     * Written by setCurrentFeedElementIndex and read by getCurrentFeedElement, which may run on
     * different threads, so writes must be visible without locking.
     */
    @Volatile
    private var pendingFeedElement: FeedElement? = null
    /**
     * Maps a list position to the element to put back there; an entry leaves the map only once
     * reinsertPendingElements has inserted it.
     */
    internal val pendingInsertions = mutableMapOf<Int, FeedElement?>()

    private var initJob: Job? = null

    init {
        // The scope has its own SupervisorJob and is bound to no caller, so the observer runs on
        // the main dispatcher until cancelJob cancels initJob; clearData does not stop it.
        initJob = CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            WebSocketMessageObserver(this@FeedRepositoryImpl).observe()
        }
    }

    override fun getCurrentFeedElement(hasCurrentIndexBec: Boolean): FeedElement? {
        // A pending element was requested but is not yet in the list, so it wins over the cached
        // index only when the caller asks for that.
        if (hasCurrentIndexBec) {
            pendingFeedElement?.let {
                return it
            }
        }
        val currentList = localCache.resultFlow.value
        val currentIndex = localCache.indexFlow.value
        // The index starts at -1 after clearData, and the list may shrink, so both bounds are
        // checked. For example, index 5 on a 5-element list returns null.
        if (currentIndex < 0 || currentList.isEmpty() || currentList.size <= currentIndex) {
            return null
        }
        return currentList[currentIndex]
    }

    override val feedElements: StateFlow<List<FeedElement>>
        get() = localCache.resultFlow

    override val currentFeedElementIndex: StateFlow<Int>
        get() = localCache.indexFlow

    override fun getFeedElementAtIndex(index: Int): FeedElement? {
        val feedElements = localCache.resultFlow.value
        return if (index in feedElements.indices) {
            feedElements[index]
        } else {
            null
        }
    }

    override fun getFeedElementById(streamableId: String): FeedElement? {
        return feedElements.value.firstOrNull { it.id == streamableId }
    }

    override suspend fun getFeedElements(): FeedResult {
        return withContext(Dispatchers.IO) { LoadFeedByResource(this@FeedRepositoryImpl).load() }
    }

    /**
     * Unlike getFeedElements, the loader here also receives the IO coroutine scope.
     */
    override suspend fun getMoreFeedElements(): FeedResult = withContext(Dispatchers.IO) { LoadFeedElements(this@FeedRepositoryImpl).load(this) }

    override fun setCurrentFeedElementIndex(feedElement: FeedElement) {
        // Matching is by id, not equality, so a copy with changed payload or status still finds
        // its position.
        if (feedElements.value.firstOrNull { it.id == feedElement.id } != null) {
            pendingFeedElement = null
            val index = localCache.resultFlow.value.indexOfFirst { it.id == feedElement.id }
            if (index in localCache.resultFlow.value.indices) {
                localCache.indexFlow.value = index
            } else {
                (localCache as LocalFeedCache).logger.e("Index $index is out of feed elements bound!")
            }
        } else {
            // Remembered until the element shows up in the list and this method is called again
            // with it.
            pendingFeedElement = feedElement
        }
    }

    override fun updateStreamablePayload(streamableId: String, newPayload: MultihostLivestreamProviderPayload) {
        val element = feedElements.value
            .firstOrNull { it.id == streamableId } as? Streamable

        if (element == null) {
            logger.e("Cannot update null Streamable element payload - $streamableId", LogTarget.REMOTE)
            return
        }

        // Only Livestream carries a provider payload; any other streamable is written back
        // unchanged.
        val new = when (element) {
            is Livestream -> element.copy(
                providerInfo = element.providerInfo.copy(payload = newPayload)
            )
            else -> element
        }

        // update retries the lambda if the list changes concurrently, and the copy keeps earlier
        // emitted lists unmodified for collectors.
        localCache.resultFlow.update { feed ->
            feed.toMutableList()
            .apply {
                // replaceAll matches by equals, so every element equal to the stale one is
                // replaced, not only the first.
                Collections.replaceAll(this, element, new)
            }
            .toList()
        }
    }

    override fun updateStreamableStatus(
        streamableId: String,
        status: LivestreamStatus?,
        replay: LivestreamReplay?
    ) {
        val element = feedElements.value
            .firstOrNull { it.id == streamableId } as? Streamable

        if (element == null) {
            logger.e("Cannot update null Streamable element status - $streamableId", LogTarget.REMOTE)
            return
        }

        // An element that was just COMPLETED becomes REPLAY when a replay is available.
        val updatedStatus =
            if (status == LivestreamStatus.COMPLETED && (element.replay?.replayUrl != null || replay != null)) {
                // For example, COMPLETED with an existing replay URL, or with a new replay passed
                // in, is stored as REPLAY.
                LivestreamStatus.REPLAY
            } else {
                status
            }

        // A null replay or null status keeps the element's current value, so a caller can update
        // just one of them.
        val newStreamable = when (element) {
            is Livestream -> element.copy(
                replay = replay ?: element.replay,
                status = updatedStatus ?: element.status
            )
        }

        localCache.resultFlow.update { feed ->
            feed.toMutableList()
            .apply {
                Collections.replaceAll(this, element, newStreamable)
            }
            .toList()
        }
    }

    /**
     * Uses equality, so a copy that differs in status or payload gives -1.
     */
    override fun getFeedElementIndex(feedElement: FeedElement): Int = feedElements.value.indexOf(feedElement)

    internal suspend fun fetchFeed(): FeedResult {
        // Cancelling and clearing first makes any still running fetch fail its job identity check,
        // so only this call's result is written.
        cancelJobs()
        // An already filled cache is reported as success without any request.
        if (localCache.resultFlow.value.isNotEmpty()) {
            return FeedResult.Success
        }
        // The pair is stored into loadJob and prefetchJob before withContext returns, so the
        // identity checks below see them.
        val (feedElementJob, adsJob) = withContext(Dispatchers.IO) {
            StartFeedAndAdsJobs(this, this@FeedRepositoryImpl).start().also { (feedJob, prefetchedAdsJob) ->
                loadJob = feedJob
                prefetchJob = prefetchedAdsJob
            }
        }
        // A job already cancelled but still current ends the call as success without awaiting it.
        if (feedElementJob.isCancelled && loadJob == feedElementJob) {
            return FeedResult.Success
        }
        val result = feedElementJob.await()
        val prefetchedAds = adsJob.await()
        return when (result) {
            is FailedResult -> FeedResult.Error.GeneralError(result.exception)

            is EndOfFeedResponse -> FeedResult.EndOfFeed

            is FeedNotFoundResponse -> {
                FeedResult.Error.GeneralError(
                    e = IllegalStateException("Feed not found!")
                )
            }

            is FeedPageResult -> {
                // Both jobs must still be current; if another fetch replaced either one, this
                // result is dropped and success is reported.
                if (feedElementJob == loadJob && adsJob == this.prefetchJob) {
                    val nodes = result.nodes

                    val nodeList = nodes.mapNotNull { node -> nodeMapper.map(node, result.feedResource, result.variant) }
                    val mergedList = nodeList.filterVisibleElements()

                    val finalList = ArrayList<FeedElement?>(mergedList)
                    // Pending elements go back in only when prefetchedAds is true.
                    finalList.reinsertPendingElements(prefetchedAds)

                    val list = finalList.filterNotNull()
                    updateFeedElements(list)
                    subscribeToStreamables(list)
                    // A page whose nodes all fail mapping or filtering counts as end of feed.
                    if (list.isNotEmpty()) {
                        FeedResult.Success
                    } else {
                        FeedResult.EndOfFeed
                    }
                } else {
                    FeedResult.Success
                }
            }

            is NoConnectionResponse -> FeedResult.Error.NoInternetConnectionError
        }
    }

    internal suspend fun fetchNextFeedPage(): FeedResult {
        cancelJobs()
        if (localCache.resultFlow.value.isNotEmpty()) {
            return FeedResult.Success
        }

        val feedElementJob = withContext(Dispatchers.IO) {
            StartFeedFetchJob(this, this@FeedRepositoryImpl).start().also { loadJob = it }
        }
        if (feedElementJob.isCancelled && loadJob == feedElementJob) {
            return FeedResult.Success
        }
        val response = feedElementJob.await()
        return when (response) {
            is FailedResult -> FeedResult.Error.GeneralError(
                e = response.exception
            )

            is EndOfFeedResponse -> FeedResult.EndOfFeed

            is FeedNotFoundResponse -> {
                FeedResult.Error.GeneralError(
                    e = IllegalStateException("Feed not found!")
                )
            }

            NoConnectionResponse -> FeedResult.Error.NoInternetConnectionError

            is FeedPageResult -> {
                if (loadJob == feedElementJob) {
                    val nodes = response.nodes
                    val list = nodes.mapNotNull {
                        nodeMapper.map(it, response.feedResource, response.variant)
                    }

                    // Frameless elements and unsupported streamables are removed, but unlike
                    // fetchFeed the replay visibility rule is not applied.
                    val feedElements = list.filterNot { it.isFrameless }.filterSupportedStreamables()
                    updateFeedElements(feedElements)
                    subscribeToStreamables(feedElements)
                    if (feedElements.isNotEmpty()) {
                        FeedResult.Success
                    } else {
                        FeedResult.EndOfFeed
                    }
                } else {
                    FeedResult.Success
                }
            }
        }
    }

    internal suspend fun fetchFeedList(): FeedResult {
        cancelJobs()
        if (localCache.resultFlow.value.isNotEmpty()) {
            return FeedResult.Success
        }
        val feedElementJob = withContext(Dispatchers.IO) {
            StartFirstPageJob(this, this@FeedRepositoryImpl).start().also { loadJob = it }
        }
        if (feedElementJob.isCancelled && loadJob == feedElementJob) {
            return FeedResult.Success
        }
        val response = feedElementJob.await()
        return when (response) {
            is FailedResult -> FeedResult.Error.GeneralError(e = response.exception)

            is EndOfFeedResponse -> FeedResult.EndOfFeed

            is FeedNotFoundResponse -> {
                FeedResult.Error.GeneralError(
                    e = IllegalStateException("Feed not found!")
                )
            }

            NoConnectionResponse -> FeedResult.Error.NoInternetConnectionError

            is FeedPageResult -> {
                if (loadJob == feedElementJob) {
                    // This path stores response.adsVideo as is, without mapping or filtering.
                    val adsVideos = response.adsVideo
                    updateFeedElements(adsVideos)
                    subscribeToStreamables(adsVideos)
                    FeedResult.Success
                } else {
                    FeedResult.Success
                }
            }
        }
    }

    /**
     * Websocket channels are left before the list is emptied, and the index goes back to -1 so
     * getCurrentFeedElement returns null.
     */
    override fun clearData() {
        webSocketService.leaveAll()
        localCache.resultFlow.value = emptyList()
        localCache.indexFlow.value = -1
        cancelJobs()
    }

    override fun currentFeedElementHasNext(): Boolean {
        // An empty list has lastIndex -1, which equals the cleared index -1, so it reports false.
        // With 5 elements and index 3, lastIndex 4 differs, so it reports true.
        return localCache.resultFlow.value.lastIndex != localCache.indexFlow.value
    }

    override fun currentFeedElementHasPrevious(): Boolean {
        // Index 0 and the cleared value -1 both report false.
        return localCache.indexFlow.value > 0
    }

    private fun cancelJobs() {
        loadJob?.cancel()
        loadJob = null
        refreshJob?.cancel()
        refreshJob = null
        prefetchJob?.cancel()
        prefetchJob = null
    }

    // Livestreams in REPLAY are only kept when replay is enabled.
    internal fun List<FeedElement>.filterVisibleElements(): List<FeedElement> =
        filterNot { it.isFrameless }
            .filterSupportedStreamables()
            .filterNot {
                when {
                    it is Livestream -> {
                        when (it.status) {
                            LivestreamStatus.ACTIVE,
                            LivestreamStatus.PAUSED,
                            LivestreamStatus.IDLE,
                            LivestreamStatus.COMPLETED -> false
                            // The status when has no else branch, so a new LivestreamStatus value
                            // must be handled here before this compiles.
                            LivestreamStatus.REPLAY -> !it.replayEnabled
                        }
                    }

                    else -> false
                }
            }

    private fun List<FeedElement>.filterSupportedStreamables(): List<FeedElement> =
        filterNot {
            // Replays are always kept. Any other streamable stays only as IVS with single-host
            // support or AGORA with multi-host support. For example, an AGORA stream without
            // multi-host support passes both clauses and is dropped.
            it is Streamable && it.status != LivestreamStatus.REPLAY &&
                (it.providerInfo.name != LivestreamProvider.IVS || !livestreamPlayerFactory.isSingleHostSupported()) &&
                (it.providerInfo.name != LivestreamProvider.AGORA || !livestreamPlayerFactory.isMultiHostSupported())
        }

    private fun subscribeToStreamables(elements: List<FeedElement>) {
        elements.forEach { element ->
            if (element is Streamable) {
                // One channel per streamable id, so live status and payload updates can be
                // received for it.
                webSocketService.channel(element.id)
            }
        }
    }

    // Puts pending elements back at their stored positions.
    internal fun MutableList<FeedElement?>.reinsertPendingElements(prefetchedAds: Boolean) {
        if (!prefetchedAds) return
        // Iterates over a copy because successful insertions are removed from pendingInsertions
        // during the loop.
        val pendingInsertionsCopy = LinkedHashMap(pendingInsertions)
        pendingInsertionsCopy.forEach { (index, element) ->
            if (element != null && index in 0 until this.size) {
                this.add(index, element)
                pendingInsertions.remove(index)
            }
        }
    }

    internal fun updateFeedElements(feedElements: List<FeedElement>) {
        // mutableSetOf keeps insertion order, so the cached elements come first, equal duplicates
        // are dropped and the first occurrence keeps its position.
        val set = mutableSetOf<FeedElement>()
        // Cached elements go in first, so existing order is preserved and new elements only
        // append.
        set.addAll(localCache.resultFlow.value)
        set.addAll(feedElements)
        localCache.resultFlow.value = set.toList()

        // Logs the size of the incoming list, not of the merged result.
        logger.v("FeedRepo -> Size of the new list: ${feedElements.size}")
    }

    /**
     * Stops only the websocket observer started in init. Load jobs are cancelled by clearData or
     * by the next fetch.
     */
    override fun cancelJob() {
        initJob?.cancel()
        initJob = null
    }
}
