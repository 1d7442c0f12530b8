package com.zendevia.player.pager.internal.lazy

import com.zendevia.ads.AdSettingsRepository
import com.zendevia.ads.AdsRepository
import com.zendevia.common.ad.InVideoPagerAdSettings
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.isAd
import com.zendevia.feed.FeedRepository
import com.zendevia.feed.FeedResult
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Lazy loader for feed elements.
 *
 * The right order is the responsibility of this LazyLoader.
 * The easiest case is when there are no ads, then it returns elements as they come
 * from repository.
 * If ads are configured (in-video interstitial or ima pre-roll ad) then it requires interleaving
 * from the ads repository.
 */
@Suppress("TooManyFunctions")
internal class LazyLoaderImpl(
    private val firstNextItemSize: Int,
    private val feedRepository: FeedRepository,
    private val adsRepository: AdsRepository,
    private val adSettingsRepository: AdSettingsRepository,
) : LazyLoader {
    private val mutex = Mutex()
    private val firstAdWasInserted = AtomicBoolean(false)
    // -1 means it is probably the very beginning
    private val currentIndex = AtomicInteger(-1)
    private val entireFeed = mutableListOf<FeedElement>()

    // -1 means that didn't loaded any elements so far.
    private val lastRegularElementsInserted = AtomicInteger(-1)

    companion object {
        private const val LOAD_MORE_THRESHOLD = 5
    }

    private suspend fun adSettings(): InVideoPagerAdSettings? {
        return adSettingsRepository.getEffectiveAdSettings()
            ?.inVideoPagerAdSettings
    }

    /**
     * @return true means that the end of feed was reached. False otherwise.
     */
    private tailrec suspend fun fetchMoreFeedElements(): Boolean {
        val result = feedRepository.getMoreFeedElements()
        val existElements = when (result) {
            is FeedResult.Success -> notRepeatedFeedElements()
            is FeedResult.Error -> emptyList<FeedElement>()
            is FeedResult.EndOfFeed -> emptyList<FeedElement>()
            else -> emptyList<FeedElement>()
        }
        // double check that we load non-empty list of items.
        // repository for some reason could return successful response with empty items
        if (result is FeedResult.Success && existElements.isEmpty()) {
            // A successful page whose elements were all handed out already counts as no progress,
            // so fetching repeats until new elements, an error or the end of the feed arrives.
            return fetchMoreFeedElements()
        }
        // An error is not reported as the end, so a later call may fetch again.
        return result is FeedResult.EndOfFeed
    }

    private suspend fun interval() = if (!firstAdWasInserted.get()) {
        adSettingsRepository.getEffectiveAdSettings()?.inVideoPagerAdSettings?.offset ?: 0
    } else {
        adSettingsRepository.getEffectiveAdSettings()?.inVideoPagerAdSettings?.interval ?: 0
    }

    private suspend fun nextFeedElement(inVideoPagerAdSettings: InVideoPagerAdSettings.Interstitial): FeedElement? {
        return when (inVideoPagerAdSettings) {
            is InVideoPagerAdSettings.Interstitial.Fwai -> {
                if (shouldInsertAd()) {
                    // If no ad is created, a regular element is returned and the counter keeps
                    // growing, so the next call tries again.
                    adsRepository.createBetweenVideoAdFrom(inVideoPagerAdSettings.adTag)
                        ?.also {
                            // Resetting to 0 makes the next ad wait for interval regular elements.
                            lastRegularElementsInserted.set(0)
                            firstAdWasInserted.set(true)
                        }
                        ?: getNext()
                } else {
                    getNext()
                }
            }
        }
    }

    private suspend fun shouldInsertAd(): Boolean {
        val feedElementsBeforeLastAdHist = lastRegularElementsInserted.get()
        // Before the first ad the count is compared with offset, afterwards with interval.
        // Example: offset 3, origin sets 1, two getNext calls reach 3, so the next call inserts an
        // ad.
        return feedElementsBeforeLastAdHist >= interval()
    }

    /**
     * @see LazyLoader.loadFirstFeedElements
     */
    override suspend fun loadFirstFeedElements(originIndex: Int): List<FeedElement> {
        if (originIndex < 0 || originIndex >= getRegularFeeds().size) {
            return emptyList()
        }
        currentIndex.set(originIndex)
        val previousFeed = getRegularFeeds().subList(0, originIndex)
        val origin = originalFeedElement()
        val nextFeedItems = (1..firstNextItemSize)
            .mapNotNull {
                loadNextFeedElement()
            }
        // Order is the earlier elements, then origin, then next items, so originIndex is origin's index.
        return (previousFeed + listOfNotNull(origin) + nextFeedItems).toList()
    }

    override suspend fun loadNextFeedElement(): FeedElement? {
        return mutex.withLock {
            // Load more elements from the repository when the current index comes near the end
            // of the regular feed.
            val shouldLoadMoreFeedElements =
                currentIndex.get() + LOAD_MORE_THRESHOLD >= getRegularFeeds().size
            val shouldCheckUpdates =
                shouldLoadMoreFeedElements && fetchMoreFeedElements()
            // Null is returned only after the end of the feed when the index already sits on the
            // last element.
            if (!shouldCheckUpdates || currentIndex.get() < getRegularFeeds().lastIndex) {
                when (val inVideoPagerAdSettings = adSettings()) {
                    // In case of Pre-roll Ads we don't take them as a part of the feed.
                    is InVideoPagerAdSettings.PreRollIma -> {
                        inVideoPagerAdSettings.interstitialAdSettings
                            ?.let {
                                // Without interstitial settings or an ad, take the next regular element
                                // without swallowing a real element.
                                nextFeedElement(it)
                            }
                            ?: getNext()
                    }
                    is InVideoPagerAdSettings.Interstitial.Fwai -> nextFeedElement(inVideoPagerAdSettings)
                    null -> getNext()
                }?.also {
                    // Ads are recorded here too; notRepeatedFeedElements uses this list.
                    entireFeed.add(it)
                }
            } else {
                null
            }
        }
    }

    private fun getCurrent(): FeedElement? {
        return getRegularFeeds().getOrNull(currentIndex.get())
    }

    private fun getNext(): FeedElement? {
        // Reading the index plus one means the first call from -1 reads index 0.
        val next = getRegularFeeds().getOrNull(currentIndex.get() + 1) ?: return null
        lastRegularElementsInserted.incrementAndGet()
        currentIndex.incrementAndGet()
        return next
    }

    private fun getRegularFeeds(): List<FeedElement> {
        return feedRepository.feedElements.value
    }

    /**
     * Elements already handed out appear both in entireFeed and the repository, so only ids seen
     * once are new. Example: served a, b and repository a, b, c leave only c.
     */
    private fun notRepeatedFeedElements(): List<FeedElement> {
        val regularFeeds = feedRepository.feedElements.value
        // filter out ads and combine again with regular to avoid duplications of ads
        return entireFeed.filterNot { it.isAd }
            .plus(regularFeeds)
            .groupBy { it.id }
            // filter elements that contains only one occurrence.
            // In other words that is not repeated more than once.
            .filter { it.value.size == 1 }
            .values
            .flatten()
    }

    private fun originalFeedElement(): FeedElement? {
        // The origin counts as one regular element toward the offset.
        lastRegularElementsInserted.set(1)
        return getCurrent()
    }
}
