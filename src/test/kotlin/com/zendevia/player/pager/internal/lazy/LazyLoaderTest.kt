/*
 * Tests LazyLoaderImpl over six fixed videos, v0 to v5, with feed, ad and ad-settings repositories
 * that return set values. loadFirstFeedElements takes the index of the opened video and returns
 * the first list of pages, and loadNextFeedElement hands out the following ones one at a time.
 * With interstitial settings, an ad is placed after an offset of videos and then after each
 * interval, but only if the ads repository has an ad to give. One test also shows that a failed
 * page request, followed by a successful one, loses no video.
 */
package com.zendevia.player.pager.internal.lazy

import android.app.Application
import com.zendevia.ads.AdSettingsRepository
import com.zendevia.ads.AdsRepository
import com.zendevia.ads.internal.remote.VastAd
import com.zendevia.common.ad.AdSettings
import com.zendevia.common.ad.InVideoPagerAdSettings
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.FeedResource
import com.zendevia.common.feed.Video
import com.zendevia.common.livestream.LivestreamReplay
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.common.livestream.MultihostLivestreamProviderPayload
import com.zendevia.common.remote.toAdsVideo
import com.zendevia.feed.FeedRepository
import com.zendevia.feed.FeedResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The player pager's lazy loader: page order around the opened video, and in-pager ad slots. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LazyLoaderTest {

    /**
     * Every test video comes from toAdsVideo; only those made with ad = true keep their badge, and
     * the rest have it set to null.
     */
    private fun video(id: String, ad: Boolean = false): Video {
        val v = VastAd(id = id, fileUrl = "http://127.0.0.1/$id.mp4").toAdsVideo(FeedResource.Discovery)!!
        return if (ad) v else v.copy(badge = null)
    }

    /** A feed that holds [elements] and has no more pages. */
    private class FixedFeed(elements: List<FeedElement>) : FeedRepository {
        /**
         * feedElements never changes, and getMoreFeedElements always reports EndOfFeed; the other
         * members do nothing or return null, -1 or false.
         */
        override val feedElements: StateFlow<List<FeedElement>> = MutableStateFlow(elements)
        override val currentFeedElementIndex: Flow<Int> = MutableStateFlow(0)
        override suspend fun getFeedElements(): FeedResult = FeedResult.Success
        override suspend fun getMoreFeedElements(): FeedResult = FeedResult.EndOfFeed
        override fun clearData() = Unit
        override fun cancelJob() = Unit
        override fun updateStreamableStatus(streamableId: String, newStatus: LivestreamStatus?, newReplay: LivestreamReplay?) = Unit
        override fun updateStreamablePayload(streamableId: String, newPayload: MultihostLivestreamProviderPayload) = Unit
        override fun setCurrentFeedElementIndex(feedElement: FeedElement) = Unit
        override fun getFeedElementById(streamableId: String): FeedElement? = null
        override fun getCurrentFeedElement(includingAds: Boolean): FeedElement? = null
        override fun getFeedElementIndex(feedElement: FeedElement): Int = -1
        override fun getFeedElementAtIndex(index: Int): FeedElement? = null
        override fun currentFeedElementHasNext(): Boolean = false
        override fun currentFeedElementHasPrevious(): Boolean = false
    }

    /**
     * Every between-video request returns the same ad, or null when none is given; no positioned
     * ads are offered.
     */
    private class Ads(private val ad: Video?) : AdsRepository {
        override suspend fun createBetweenVideoAdFrom(adTagUrl: String): Video? = ad
        override suspend fun createRmnBetweenAdVideosFrom(): Map<Int, Video?> = emptyMap()
        override suspend fun downloadVideoAds(channelId: String, xml: String): List<VastAd> = emptyList()
    }

    /**
     * A null here means the loader has no ad settings at all.
     */
    private class Settings(private val settings: AdSettings?) : AdSettingsRepository {
        override suspend fun getEffectiveAdSettings(): AdSettings? = settings
    }

    private val feed = (0..5).map { video("v$it") }

    /**
     * A new loader for each call, so every assertion starts from fresh loader state.
     */
    private fun loader(settings: AdSettings? = null, ad: Video? = null) =
        LazyLoaderImpl(3, FixedFeed(feed), Ads(ad), Settings(settings))

    private fun ids(elements: List<FeedElement?>) = elements.map { it?.id }

    @Test
    fun opensOnTheChosenVideoAtItsIndexWithTheEarlierOnesBeforeAndTheNextOnesAfter() = runBlocking {
        // Opening at index 2 still returns v0 to v5 in feed order.
        val first = loader().loadFirstFeedElements(2)
        assertEquals(listOf("v0", "v1", "v2", "v3", "v4", "v5"), ids(first))
    }

    @Test
    fun anIndexOutsideTheFeedLoadsNothing() = runBlocking {
        // With six videos, 6 is one past the last index; both it and -1 give an empty list.
        assertEquals(emptyList<FeedElement>(), loader().loadFirstFeedElements(6))
        assertEquals(emptyList<FeedElement>(), loader().loadFirstFeedElements(-1))
    }

    @Test
    fun interstitialAdsComeAfterTheOffsetAndThenEveryInterval() = runBlocking {
        // Worked through: opening at index 0 gives v0, v1, then the ad after the offset of two,
        // then v2; the next loads give v3, then the ad after two more videos, then v4.
        val settings = AdSettings(
            inVideoPagerAdSettings = InVideoPagerAdSettings.Interstitial.Fwai(adTag = "tag", offset = 2, interval = 2),
            inFeedAdSettings = null,
            duplicateTracking = false,
        )
        val lazy = loader(settings, video("ad", ad = true))
        val first = lazy.loadFirstFeedElements(0)
        // These continue from where the first load ended, so the first two extend the sequence.
        val more = listOf(lazy.loadNextFeedElement(), lazy.loadNextFeedElement(), lazy.loadNextFeedElement())
        assertEquals(listOf("v0", "v1", "ad", "v2"), ids(first))
        assertEquals(listOf("v3", "ad", "v4"), ids(more))
    }

    @Test
    fun aPageThatFailsToLoadSkipsNoVideoOnceTheNextPageArrives() = runBlocking {
        // The loader sees the feed through this flow, which grows only on the second page request.
        val shown = MutableStateFlow<List<FeedElement>>(feed)
        var failed = false
        // Delegates to FixedFeed except for these two members; the first page request fails with
        // NoInternetConnectionError, and the second appends v6 and v7.
        val pages = object : FeedRepository by FixedFeed(feed) {
            override val feedElements: StateFlow<List<FeedElement>> = shown
            override suspend fun getMoreFeedElements(): FeedResult {
                if (!failed) {
                    failed = true
                    return FeedResult.Error.NoInternetConnectionError
                }
                shown.value = feed + video("v6") + video("v7")
                return FeedResult.Success
            }
        }
        val lazy = LazyLoaderImpl(1, pages, Ads(null), Settings(null))
        // Opening on the last video, v5, returns all six.
        assertEquals(ids(feed), ids(lazy.loadFirstFeedElements(5)))
        // v6 follows v5 directly even though the first page request failed.
        assertEquals(listOf("v6", "v7"), ids(listOf(lazy.loadNextFeedElement(), lazy.loadNextFeedElement())))
    }

    @Test
    fun withoutAnAdToShowTheRegularVideosGoOn() = runBlocking {
        val settings = AdSettings(
            inVideoPagerAdSettings = InVideoPagerAdSettings.Interstitial.Fwai(adTag = "tag", offset = 1, interval = 1),
            inFeedAdSettings = null,
            duplicateTracking = false,
        )
        // Offset 1 and interval 1 would place an ad after every video, but with the ad set to null
        // only regular videos appear.
        assertEquals(listOf("v0", "v1", "v2", "v3"), ids(loader(settings, ad = null).loadFirstFeedElements(0)))
    }
}
