/*
 * Robolectric tests that load feed pages over HTTP from a local ZendeviaStubServer and map them
 * into feed elements. discoveryFeed starts the SDK against that server, builds a DiscoveryRemote
 * from the HttpClient and Authenticator in the global scope, and marks the device online or leaves
 * it offline. mapper wires the remote mappers by hand. The playlist test instead registers the
 * feed and livestream service modules globally, resolves a FeedRepository from a scope that holds
 * its view options and a fixed ad, and pages through it. Each test gets its own server, which
 * tearDown closes.
 */
package com.zendevia.feed

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import com.zendevia.ads.AdsRepository
import com.zendevia.ads.internal.remote.VastAd
import com.zendevia.authentication.Authenticator
import com.zendevia.common.NetworkMonitor
import com.zendevia.common.feed.FeedResource
import com.zendevia.common.feed.Video
import com.zendevia.common.product.CurrencyCode
import com.zendevia.common.remote.toAdsVideo
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.parametersOf
import com.zendevia.di.functions.scope
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.feed.internal.remote.FailedResult
import com.zendevia.feed.internal.remote.FeedPageResult
import com.zendevia.feed.internal.remote.NoConnectionResponse
import com.zendevia.feed.internal.remote.discovery.DiscoveryRemote
import com.zendevia.feed.internal.remote.mapper.ActionMapper
import com.zendevia.feed.internal.remote.mapper.CurrencyCodeMapper
import com.zendevia.feed.internal.remote.mapper.DateMapper
import com.zendevia.feed.internal.remote.mapper.FeedElementMapper
import com.zendevia.feed.internal.remote.mapper.ImageMapper
import com.zendevia.feed.internal.remote.mapper.KeyMomentMapper
import com.zendevia.feed.internal.remote.mapper.ListingMapper
import com.zendevia.feed.internal.remote.mapper.LivestreamProviderInfoMapper
import com.zendevia.feed.internal.remote.mapper.LivestreamProviderMapper
import com.zendevia.feed.internal.remote.mapper.LivestreamReplayMapper
import com.zendevia.feed.internal.remote.mapper.LivestreamStatusMapper
import com.zendevia.feed.internal.remote.mapper.MoneyMapper
import com.zendevia.feed.internal.remote.mapper.PollMapperDependencies
import com.zendevia.feed.internal.remote.mapper.PollOptionMapper
import com.zendevia.feed.internal.remote.mapper.ProductMapper
import com.zendevia.feed.internal.remote.mapper.ProductUnitMapper
import com.zendevia.feed.internal.remote.mapper.ProductUnitOptionMapper
import com.zendevia.feed.internal.remote.mapper.RemoteFeedMappers
import com.zendevia.feed.internal.remote.mapper.SubtitleMapper
import com.zendevia.feed.internal.remote.mapper.VideoMapper
import com.zendevia.livestream.getLivestreamServiceModule
import com.zendevia.network.http.HttpClient
import com.zendevia.stubs.ZendeviaStubServer
import com.zendevia.stubs.startStandInSdk
import com.zendevia.viewoptions.LogoConfig
import com.zendevia.viewoptions.baseOptions
import com.zendevia.viewoptions.viewOptions
import com.zendevia.viewoptions.viewOptionsScopedModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeedLoadTest {
    /**
     * JUnit builds a fresh instance for each test, so every test gets its own server and request
     * count.
     */
    private val server = ZendeviaStubServer()

    @After
    fun tearDown() = server.close()

    /**
     * Resolves the default (empty-qualifier) binding from the global scope; !! turns a missing
     * binding into a NullPointerException.
     */
    private inline fun <reified T : Any> get(): T = GlobalDiScope.provide(createKey("", T::class.java), ParametersHolder())!!

    private fun discoveryFeed(online: Boolean): DiscoveryRemote {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Runs first, so the HttpClient and Authenticator lookups below happen after the SDK has
        // been started against this server.
        startStandInSdk(context, server)
        // As the feed's service module binds it; the response parser logs through it.
        GlobalDiScope.module { singleProvide { FeedLogger() } }
        // Built before the callbacks below are invoked; when online is false none is invoked, and
        // offlineFeedAsksNothing then sees NoConnectionResponse and no request.
        val networkMonitor = NetworkMonitor(context)
        if (online) {
            val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
            // Invokes onAvailable with the active network on every callback registered with the
            // shadowed ConnectivityManager, reporting the device as online.
            shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        }
        // The share URL is rooted at this server's baseUrl, and the resource is Discovery, which
        // the mapped video in discoveryFeedIsLoadedAndMapped is checked against.
        return DiscoveryRemote(
            httpClient = get<HttpClient>(),
            authenticator = get<Authenticator>(),
            logger = FeedLogger(),
            shareBaseUrl = "${server.baseUrl}/share",
            feedResource = FeedResource.Discovery,
            networkMonitor = networkMonitor,
            logoConfig = LogoConfig.NoLogo,
        )
    }

    /** The mappers wired as the feed's DI module wires them (that module needs the rest of the feed). */
    private fun mapper(): FeedElementMapper {
        // ListingMapper is built twice, once inside the unit mapper and once for the product
        // mapper itself.
        val productMapper = ProductMapper(
            ProductUnitMapper(MoneyMapper(CurrencyCodeMapper()), ProductUnitOptionMapper(DateMapper()), ListingMapper()),
            ListingMapper()
        )
        // This productMapper is also given to RemoteFeedMappers and KeyMomentMapper, so one
        // instance maps products for videos, mappers and key moments alike.
        val videoMapper = VideoMapper(ImageMapper(), productMapper, ActionMapper(), PollMapperDependencies(FeedLogger(), PollOptionMapper()), SubtitleMapper())
        val mappers = RemoteFeedMappers(
            productMapper, LivestreamProviderInfoMapper(LivestreamProviderMapper()), LivestreamReplayMapper(),
            LivestreamStatusMapper(), videoMapper, SubtitleMapper(), KeyMomentMapper(productMapper)
        )
        // videoMapper is passed both directly and inside mappers, so both routes use the same
        // instance.
        return FeedElementMapper(videoMapper, mappers)
    }

    @Test
    fun discoveryFeedIsLoadedAndMapped() = runBlocking {
        val result = discoveryFeed(online = true).fetchItems(10)
        // A FailedResult's exception becomes the AssertionError's cause, so a failing fetch
        // reports why it failed.
        val page = result as? FeedPageResult
            ?: throw AssertionError("not a page: $result", (result as? FailedResult)?.exception)
        // The node of an unsupported type is dropped by the parser.
        assertEquals(1, page.nodes.size)
        // The cursor for the next page comes from the served page, not from the node count.
        assertEquals("c2", page.nextCursor)

        // Maps the one kept node with the page's own feedResource and variant.
        val element = mapper().map(page.nodes.single(), page.feedResource, page.variant)
        val video = element as Video
        assertEquals("video-1", video.id)
        assertEquals("Autumn collection", video.caption)
        assertTrue(video.isFrameless)
        // The playback URL is rooted at this test's server, since its baseUrl differs between
        // instances.
        assertEquals("${server.baseUrl}/videos/video-1.mp4", video.playbackUrl)
        val product = video.products.single()
        assertEquals("Wool coat", product.name)
        assertEquals(CurrencyCode.HKD, product.units.single().price.currencyCode)
        // A delta of 0.0 demands the exact amount 1999.0.
        assertEquals(1999.0, product.units.single().price.amount, 0.0)
    }

    @Test
    fun offlineFeedAsksNothing() = runBlocking {
        // assertSame works because NoConnectionResponse is a single object; the request count of 0
        // shows no request reached the server.
        assertSame(NoConnectionResponse, discoveryFeed(online = false).fetchItems(10))
        assertEquals(0, server.requestCount)
    }

    /** Stands in for the SDK's ads downloader, which is not built: one in-feed ad for position 1. */
    private class OneInFeedAd(private val ad: Video) : AdsRepository {
        override suspend fun createBetweenVideoAdFrom(adTagUrl: String): Video? = null
        override suspend fun createRmnBetweenAdVideosFrom(): Map<Int, Video?> = mapOf(1 to ad)
        override suspend fun downloadVideoAds(channelId: String, xml: String): List<VastAd> = emptyList()
    }

    @Test
    fun playlistFeedWithAnAdLoadsThroughItsScopeAndPagesOn() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        startStandInSdk(context, server)
        // The feed and livestream service modules are registered globally, where the scoped
        // modules of feedScope can reach them.
        GlobalDiScope.modules(getFeedServiceModule(), getLivestreamServiceModule())
        // Resolving NetworkMonitor here builds it before the callbacks on the next lines are
        // invoked.
        get<NetworkMonitor>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        // !! fails the test at once if toAdsVideo cannot make a Video from this ad.
        val ad = VastAd(id = "ad-1", fileUrl = "http://127.0.0.1/ads/ad-1.mp4").toAdsVideo(FeedResource.Discovery)!!
        // As the app builds a player's options from a playlist deep link.
        val options = viewOptions { baseOptions { feedResource(FeedResource.Playlist("XObmr3W", "playlist-1")) } }
        // The scope holds the player's options and the fixed ad repository next to the
        // view-options and feed-service scoped modules; the FeedRepository is resolved from it
        // below.
        val feedScope = scope {
            module {
                singleProvide { options }
                singleProvide<AdsRepository> { OneInFeedAd(ad) }
            }
            module(viewOptionsScopedModule)
            module(feedServiceScopedModule)
        }
        val component = object : ScopeComponent {
            override val scope = feedScope
        }
        // Bound with no parent id before the repository is resolved, and unbound at the end of the
        // test.
        component.bindDi()
        val repository = feedScope.provide(createKey("", FeedRepository::class.java), parametersOf())!!

        // The ad lands at its position among the first page's videos; the next page is appended.
        assertSame(FeedResult.Success, repository.getFeedElements())
        // The ad's map key of 1 puts it at index 1, between the first two playlist videos.
        assertEquals(listOf("playlist-video-1", "ad-1", "playlist-video-2"), repository.feedElements.first().map { it.id })
        assertSame(FeedResult.Success, repository.getMoreFeedElements())
        assertEquals(
            listOf("playlist-video-1", "ad-1", "playlist-video-2", "playlist-video-3"),
            repository.feedElements.first().map { it.id }
        )
        // After two pages the third request reports EndOfFeed.
        assertSame(FeedResult.EndOfFeed, repository.getMoreFeedElements())
        // The repository's job is cancelled before its scope is unbound.
        repository.cancelJob()
        component.unbindDi()
    }
}
