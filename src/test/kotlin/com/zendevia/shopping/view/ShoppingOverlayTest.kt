/*
 * Exercises the shopping sheet and the highlighted product cards against a local
 * ZendeviaStubServer. firstVideo fetches the discovery feed and maps its first node into a Video,
 * so each test works on a video carrying the server's products. The SDK must be started first,
 * because firstVideo reads its HTTP client and authenticator from the global scope. The sheet test
 * adds the shopping modules to that scope and builds a child scope as a player fragment would. It
 * then attaches a ShoppingOverlay to a Robolectric activity and walks from the product list to the
 * details page to the CTA, recording what the host listener receives. The card test checks how a
 * highlighted card's width changes once a second card joins.
 */
package com.zendevia.shopping.view

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.common.NetworkMonitor
import com.zendevia.common.feed.FeedResource
import com.zendevia.common.feed.Video
import com.zendevia.common.product.Product
import com.zendevia.common.tracking.ProductItem
import com.zendevia.datatracking.FeedResourceInfoProvider
import com.zendevia.datatracking.PurchaseTracker
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.module
import com.zendevia.di.functions.scope
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.authentication.Authenticator
import com.zendevia.feed.FeedLogger
import com.zendevia.feed.internal.remote.FailedResult
import com.zendevia.feed.internal.remote.FeedPageResult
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
import com.zendevia.network.http.HttpClient
import com.zendevia.shopping.R
import com.zendevia.shopping.Shopping
import com.zendevia.shopping.internal.ShoppingImpl
import com.zendevia.shopping.shoppingFeatureModule
import com.zendevia.shopping.shoppingFeatureScopedModule
import com.zendevia.storage.CacheWindowManager
import com.zendevia.storage.CacheWindowManagerFactory
import com.zendevia.storage.KeyValueStorage
import com.zendevia.stubs.ZendeviaStubServer
import com.zendevia.stubs.startStandInSdk
import com.zendevia.uikit.util.impressions.getImpressionsModule
import com.zendevia.viewoptions.LogoConfig
import kotlinx.coroutines.runBlocking
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendevia.imageloading.ImageLoader
import com.zendevia.imageloading.ImageLoaderConfig
import com.zendevia.shopping.view.productcards.HighlightProductsAdapterForVideoV2
import com.zendevia.shopping.view.productcards.toHighlightedItem
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The shopping sheet of a video, as the player's fragments open it over the stand-in backend's feed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShoppingOverlayTest {
    private val server = ZendeviaStubServer()

    @After
    fun tearDown() = server.close()

    /**
     * Looks a dependency up by class with an empty qualifier; the !! turns a type the graph does
     * not bind into a NullPointerException.
     */
    private inline fun <reified T : Any> get(): T = GlobalDiScope.provide(createKey("", T::class.java), ParametersHolder())!!

    /** The first video of the discovery feed, fetched and mapped as the feed's module wires it. */
    private fun firstVideo(context: Context): Video = runBlocking {
        // As the feed's service module binds it; the response parser logs through it.
        GlobalDiScope.module { singleProvide { FeedLogger() } }
        // The monitor is created before the callbacks fire, so that if it registers a network
        // callback, the onAvailable calls below reach it.
        val networkMonitor = NetworkMonitor(context)
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        val remote = DiscoveryRemote(
            httpClient = get<HttpClient>(), authenticator = get<Authenticator>(), logger = FeedLogger(),
            shareBaseUrl = "${server.baseUrl}/share", feedResource = FeedResource.Discovery,
            networkMonitor = networkMonitor, logoConfig = LogoConfig.NoLogo,
        )
        val result = remote.fetchItems(10)
        // Any result other than a page fails the test. When the result is a FailedResult, its
        // exception is attached as the cause.
        val page = result as? FeedPageResult ?: throw AssertionError("not a page: $result", (result as? FailedResult)?.exception)
        // ProductMapper is built once and shared: VideoMapper and KeyMomentMapper below both take
        // this same instance.
        val productMapper = ProductMapper(
            ProductUnitMapper(MoneyMapper(CurrencyCodeMapper()), ProductUnitOptionMapper(DateMapper()), ListingMapper()),
            ListingMapper()
        )
        val videoMapper = VideoMapper(ImageMapper(), productMapper, ActionMapper(), PollMapperDependencies(FeedLogger(), PollOptionMapper()), SubtitleMapper())
        val mappers = RemoteFeedMappers(
            productMapper, LivestreamProviderInfoMapper(LivestreamProviderMapper()), LivestreamReplayMapper(),
            LivestreamStatusMapper(), videoMapper, SubtitleMapper(), KeyMomentMapper(productMapper)
        )
        // Only the first node is mapped. The cast throws ClassCastException if that node does not
        // map to a Video.
        FeedElementMapper(videoMapper, mappers).map(page.nodes.first(), page.feedResource, page.variant) as Video
    }

    /**
     * Advances the main looper by one second of scheduled time, running any posted work due in
     * that window.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun theSheetListsTheVideosProductsOpensOneAndItsCtaHandsTheUnitToTheHost() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        startStandInSdk(context, server)
        // Adds what the sheet needs beyond the started SDK: the shopping feature, the impressions
        // module, a cache window for the image loader, and a PurchaseTracker that ignores
        // purchases.
        GlobalDiScope.modules(shoppingFeatureModule, getImpressionsModule(), module {
            // As the SDK's init binds it for the image loader (cached entries expire after 10 days).
            singleProvide(CacheWindowManager::class.java, "") {
                // 864_000_000 ms is 10 days worth of 86_400_000 ms.
                CacheWindowManagerFactory.create(provide(createKey("", KeyValueStorage::class.java), ParametersHolder()), 864_000_000L)
            }
            singleProvide<PurchaseTracker> {
                object : PurchaseTracker {
                    override suspend fun trackPurchase(
                        orderId: String, value: Double?, currencyCode: String, countryCode: String,
                        additionalInfo: Map<String, String>, products: List<ProductItem>?, shippingPrice: Double?, subtotal: Double?,
                    ) = Unit
                }
            }
        })
        // Fetched after the modules are in place, so the feed request goes through the started
        // SDK's client.
        val video = firstVideo(context)

        // As a player fragment's scope installs the shopping module and its instance id.
        val playerScope = scope {
            module {
                singleProvide(String::class.java, "embedInstanceId") { "embed-1" }
                singleProvide { FeedResourceInfoProvider(FeedResource.Discovery) }
            }
            module(shoppingFeatureScopedModule(false))
        }
        // Binds the child scope through an anonymous ScopeComponent before setParentScopeId refers
        // to that scope by its id.
        object : ScopeComponent { override val scope = playerScope }.bindDi()
        val clicks = mutableListOf<List<String?>>()
        // ShoppingImpl comes from the global scope. The CTA listener set on it is what the click
        // at the end of the test must reach.
        val shopping = get<ShoppingImpl>()
        shopping.setOnCtaButtonClicked(object : Shopping.OnCtaButtonClickListener {
            override fun onCtaButtonClick(productId: String?, unitId: String?, productWebUrl: String?, videoInfo: VideoInfo, product: Product) {
                clicks += listOf(productId, unitId, productWebUrl, product.name)
            }
        })

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The sheet's buttons are Material components, which need a Material theme as the player's has.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val overlay = ShoppingOverlay(activity)
        activity.setContentView(overlay)
        // The overlay is given the child scope's id before prepare and openProductList run.
        overlay.setParentScopeId(playerScope.scopeId)
        overlay.prepare(video, video.products, parentLifecycle = activity.lifecycle, fragmentManager = activity.supportFragmentManager)
        // Shows the sheet's list page. The idle that follows lets the RecyclerView lay out its
        // rows, so position 0 has a view holder.
        overlay.openProductList()
        idle()

        // The product list shows the video's product; tapping it opens its details.
        val list = activity.findViewById<RecyclerView>(R.id.rvProducts)!!
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the !!
        // fails if the list stays empty.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Wool coat", row.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        row.performClick()
        idle()
        val pager = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.bottom_sheet_pager)!!
        // The sheet's pager is expected to move from page 0 to page 1, the product details, after
        // the row click.
        assertEquals(1, pager.currentItem)

        // Add to cart hands the product, its unit and the unit's page to the host app.
        activity.findViewById<ShoppingCtaButton>(R.id.btn_cta)!!.findViewById<View>(R.id.button)!!.performClick()
        idle()
        // Expected values from the server's feed: the product id, the chosen unit's id, that
        // unit's page URL, and the product name.
        assertEquals(listOf(listOf("product-1", "coat-m", "http://127.0.0.1/products/coat-m", "Wool coat")), clicks)
    }

    @Test
    fun aLoneHighlightedCardTakesTheCardWidthOnceMoreCardsJoinIt() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        startStandInSdk(context, server)
        // The card is built from the first product of the fetched video, with a fixed Locale.US.
        val card = firstVideo(context).products.first().toHighlightedItem(Locale.US)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The image loader does nothing, so no image is fetched. The empty trailing lambda
        // supplies no behaviour for the adapter's last parameter.
        val adapter = HighlightProductsAdapterForVideoV2(object : ImageLoader {
            override fun load(imageUrl: String, imageView: ImageView, imageLoaderConfig: ImageLoaderConfig) = Unit
            override fun invalidateDiskCacheIfNeeded() = Unit
        }) {}
        // A horizontal LinearLayoutManager lays the cards out side by side, which is where their
        // widths matter.
        val cards = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false) }
        cards.adapter = adapter
        activity.setContentView(cards)

        adapter.submitList(listOf(card))
        idle()
        // With one card, the card is expected to span the list's full width.
        assertEquals(MATCH_PARENT, cards.getChildAt(0).layoutParams.width)
        // The card shown stays as it was while a second one joins it.
        adapter.submitList(listOf(card, card.copy(id = "product-2")))
        // The list differ works off the main thread.
        while (adapter.itemCount < 2) idle()
        // One more idle after the count reaches two lets the RecyclerView lay out the updated list
        // before the width is read.
        idle()
        // Once a second card is present, the first card's width is no longer MATCH_PARENT.
        assertNotEquals(MATCH_PARENT, cards.getChildAt(0).layoutParams.width)
    }
}
