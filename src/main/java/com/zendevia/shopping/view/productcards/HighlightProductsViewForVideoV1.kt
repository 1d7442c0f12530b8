/*
 * Shows a horizontal, one-card-at-a-time strip of product cards for a video feed element and
 * reports card clicks and impressions to a shared shopping view model. The host must call init
 * once the view is attached to a tree with a lifecycle owner. init stores the products, builds the
 * video info and the card sizes from the current card options, fills the adapter, then attaches
 * snapping and impression tracking. It also keeps collecting view-model state so later product
 * lists replace the shown items. Dependencies resolve lazily from scope on first read, and the
 * lateinit fields set in init must exist before onScreenOrientationChanged, centering or
 * impression callbacks run.
 */
package com.zendevia.shopping.view.productcards

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.analyticsevents.toVideoInfo
import com.zendevia.common.dpToPx
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.common.product.Money
import com.zendevia.common.product.Product
import com.zendevia.datatracking.FeedResourceInfoProvider
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.common.DiParameter
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.imageloading.ImageLoader
import com.zendevia.shopping.ProductCardsOptions
import com.zendevia.shopping.R
import com.zendevia.shopping.ShoppingTheme
import com.zendevia.shopping.ShoppingTrackingEvent
import com.zendevia.shopping.internal.ShoppingImpl
import com.zendevia.shopping.internal.getPriceLabelsForVideo
import com.zendevia.shopping.internal.shared.ShoppingViewModel
import com.zendevia.shopping.view.HorizontalSpaceItemDecoration
import com.zendevia.uikit.util.impressions.RecyclerViewItemsImpressionsTracker
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

/**
 * Works as a RecyclerView and a ViewScopeComponent, so dependencies come from scope and
 * onScopeUnBinding is its teardown hook.
 */
class HighlightProductsViewForVideoV1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs), ViewScopeComponent {

    /**
     * Each delegate asks scope on first read with an empty qualifier and no parameters, and a
     * missing value fails with IllegalStateException from error() rather than returning null.
     */
    private val shoppingImpl: ShoppingImpl by SynchronizedLazyImpl({
        val value: Any? = scope.provideOrNull(createKey("", ShoppingImpl::class.java), ParametersHolder())
        (value ?: error("No value found for type " + ShoppingImpl::class.java)) as ShoppingImpl
    }, null)
    internal val shoppingSharedViewModel: ShoppingViewModel by SynchronizedLazyImpl({
        val value: Any? = scope.provideOrNull(createKey("", ShoppingViewModel::class.java), ParametersHolder())
        (value ?: error("No value found for type " + ShoppingViewModel::class.java)) as ShoppingViewModel
    }, null)
    private val localeProvider: LocaleProvider by SynchronizedLazyImpl({
        val value: Any? = scope.provideOrNull(createKey("", LocaleProvider::class.java), ParametersHolder())
        (value ?: error("No value found for type " + LocaleProvider::class.java)) as LocaleProvider
    }, null)
    private val feedResourceInfoProvider: FeedResourceInfoProvider by SynchronizedLazyImpl({
        val value: Any? = scope.provideOrNull(createKey("", FeedResourceInfoProvider::class.java), ParametersHolder())
        (value ?: error("No value found for type " + FeedResourceInfoProvider::class.java)) as FeedResourceInfoProvider
    }, null)

    /**
     * Last position scrolled to by accessibility focus; -1 matches no adapter position, so the
     * first focus always scrolls.
     */
    private var latestScrolledViewIndex = -1

    /**
     * Set in init before the adapter is built, because getProductCardsAdapter passes it to the
     * adapter.
     */
    private lateinit var videoInfo: VideoInfo

    /**
     * Only init assigns this list, and sendImpressionsIfNew uses it to turn tracked ids back into
     * Product objects.
     */
    private lateinit var products: List<Product>
    private lateinit var pagerSnapHelper: PagerSnapHelper
    /**
     * Kept separately from layoutManager so centerItemAt can ask for the first visible position
     * without a cast.
     */
    private lateinit var horizontalLayoutManager: LinearLayoutManager
    /**
     * Stored so horizontalPaddingFor can reuse the configured padding of Custom options after a
     * rotation.
     */
    private lateinit var productCardConfig: ProductCardConfig

    /**
     * Both members satisfy ViewScopeComponent; scope is the source every lazy lookup below
     * queries.
     */
    override val view: View = this
    override val scope: DiScope = EmptyScope()

    /**
     * The tracker is resolved with two qualified parameters, the 100 percent visibility threshold
     * and the 1000 ms duration, so an item counts only under those limits.
     */
    private val recyclerViewItemsImpressionsTracker: RecyclerViewItemsImpressionsTracker by SynchronizedLazyImpl({
        val value: Any? = scope.provideOrNull(
            createKey("", RecyclerViewItemsImpressionsTracker::class.java),
            ParametersHolder(
                listOf(
                    DiParameter(IMPRESSION_VISIBILITY_PERCENTAGE, "IMPRESSION_VISIBILITY_PERCENTAGE_THRESHOLD_QUALIFIER"),
                    DiParameter(IMPRESSION_DURATION_MILLIS, "IMPRESSION_DURATION_MILLIS_QUALIFIER")
                )
            )
        )
        (value ?: error("No value found for type " + RecyclerViewItemsImpressionsTracker::class.java)) as RecyclerViewItemsImpressionsTracker
    }, null)

    /**
     * Product ids already reported while visible, so each id fires at most one impression event
     * per visible period.
     */
    private val trackedImpressions: MutableSet<String> = mutableSetOf()

    fun init(embedInstanceId: String, products: List<Product>, feedElement: FeedElement) {
        this.products = products

        // Runs before the first lazy dependency, feedResourceInfoProvider, is read below.
        bindDiToViewLifecycle()

        // Feed type, channel and playlist come from the feed resource provider, and the result
        // must exist before the adapter is created.
        videoInfo = feedElement.toVideoInfo(
            embedInstanceId = embedInstanceId,
            feedType = feedResourceInfoProvider.feedType,
            channelId = feedResourceInfoProvider.channelId,
            playlistId = feedResourceInfoProvider.playlistId
        )

        horizontalLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        layoutManager = horizontalLayoutManager

        // Options are read once, and the theme and card options captured here are also used by the
        // state collector, so later option changes do not reach this list.
        val viewOptions = shoppingImpl.viewOptions.value
        val shoppingTheme = viewOptions.theme
        val productCardOptions = viewOptions.productCardsOptions

        // Sizes depend on the options type, and for non-Custom options on the screen at this
        // moment.
        productCardConfig = productCardOptions.getProductCardConfig()
        val adapter = getProductCardsAdapter(productCardConfig)
        this.adapter = adapter
        addItemDecoration(HorizontalSpaceItemDecoration(productCardConfig.spaceBetweenItems))
        // The first list comes from the products passed in, and each card click forwards its
        // Product to the view model.
        adapter.submitList(
            getProductItems(products, shoppingTheme, productCardOptions) { product ->
                shoppingSharedViewModel.onProductClick(product)
            }
        )

        // Fails with IllegalStateException if scope has no PagerSnapHelper; once attached, flings
        // settle on a single card.
        val snapHelper: Any? = scope.provideOrNull(createKey("", PagerSnapHelper::class.java), ParametersHolder())
        pagerSnapHelper = (snapHelper ?: error("No value found for type " + PagerSnapHelper::class.java)) as PagerSnapHelper
        pagerSnapHelper.attachToRecyclerView(this)

        // Must follow the adapter setup, since impression callbacks cast the adapter and read its
        // current list.
        setupImpressionsTracking()

        val horizontalPadding = productCardConfig.horizontalPadding
        // Equal start and end padding, which for default options lets the first and last cards sit
        // centered.
        setPadding(horizontalPadding, 0, horizontalPadding, 0)
        smoothScrollToPosition(0)

        // Throws if the view is not yet in a hierarchy with a lifecycle owner, so init cannot run
        // before attachment.
        val lifecycleOwner =
            this@HighlightProductsViewForVideoV1.findViewTreeLifecycleOwner()
                ?: throw IllegalArgumentException("Cannot find LifecycleOwner")

        // Collection lasts as long as the owner's lifecycleScope, and a null state or empty
        // product list keeps the current items instead of clearing them.
        lifecycleOwner.lifecycleScope.launch {
            shoppingSharedViewModel.state.collect { state ->
                val updatedProducts = state?.productsList ?: emptyList()
                if (updatedProducts.isEmpty()) {
                    return@collect
                }
                adapter.submitList(
                    getProductItems(updatedProducts, shoppingTheme, productCardOptions) { product ->
                        shoppingSharedViewModel.onProductClick(product)
                    }
                )
            }
        }

        // Scrolls to a card when accessibility focus reaches it, and skips a repeat of the same
        // position so a focused card is not scrolled to again.
        adapter.setOnAccessibilityFocusListener { _, position ->
            if (latestScrolledViewIndex != position) {
                latestScrolledViewIndex = position
                smoothScrollToPosition(position)
            }
        }
    }

    /**
     * Detaches the snap helper, starts the smooth scroll, then reattaches it as soon as the call
     * returns.
     */
    private fun centerClickedItem(adapterPosition: Int) {
        disableSnap()
        centerItemAt(adapterPosition)
        enableSnap()
    }

    /**
     * Moves at most one step from the first visible item: with first visible 3, a click on 5
     * scrolls to 4, a click on 1 scrolls to 2, and a click on 3 does nothing.
     */
    private fun centerItemAt(adapterPosition: Int) {
        val currentLeftItemPosition = horizontalLayoutManager.findFirstVisibleItemPosition()

        val indexToScroll = if (adapterPosition < currentLeftItemPosition) {
            currentLeftItemPosition - 1
        } else if (adapterPosition > currentLeftItemPosition) {
            currentLeftItemPosition + 1
        } else {
            return
        }

        smoothScrollToPosition(indexToScroll)
    }

    /**
     * Detaches the snap helper from this list.
     */
    private fun disableSnap() {
        pagerSnapHelper.attachToRecyclerView(null)
    }

    /**
     * Attaches the snap helper to this list again.
     */
    private fun enableSnap() {
        pagerSnapHelper.attachToRecyclerView(this)
    }

    /**
     * Uses system screen metrics, not the view's context; with a 2000 px tall screen and no bottom
     * padding the cap is 2000 × 0.22 = 440 px.
     */
    private val maxCardHeight: Float
        get() = Resources.getSystem().displayMetrics.heightPixels * SAFE_AREA_HEIGHT_RATIO - this.paddingBottom

    /**
     * Centers a card that is 0.6 of the short edge wide: a 1080×2400 portrait screen gives 540 -
     * 324 = 216 px, and the same screen in landscape gives 1200 - 324 = 876 px.
     */
    private fun getDefaultHorizontalPadding(isPortrait: Boolean): Int {
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        val screenShortEdge = min(screenWidth, screenHeight)
        val screenLongEdge = max(screenWidth, screenHeight)
        return if(isPortrait) {
            (screenShortEdge / 2) - ((screenShortEdge * ITEM_WIDTH_RATIO).toInt()/ 2)
        } else {
            (screenLongEdge / 2) - ((screenShortEdge * ITEM_WIDTH_RATIO).toInt()/ 2)
        }
    }

     /**
      * Custom options supply every size directly, and all other options derive sizes from the
      * screen; the getters re-run on each read.
      */
     private fun ProductCardsOptions.getProductCardConfig(): ProductCardConfig {
        return when (this) {
            is ProductCardsOptions.Custom ->
                object : ProductCardConfig {
                    override val fwProductCardViewProvider: (() -> FwProductCardView)?
                        get() = customViewProvider
                    override val cardHeight: Int
                        get() = heightPx
                    override val cardWidth: Int
                        get() = widthPx
                    override val spaceBetweenItems: Int
                        get() = this@getProductCardConfig.spaceBetweenItems
                    override val horizontalPadding: Int
                        get() = cardViewStartEndPadding
                }
            else -> {
                // Width and orientation are captured once here, so cardWidth stays fixed after
                // creation while horizontalPadding re-reads display metrics on each access.
                val screenWidth = getScreenDimension(context)
                val orientation = context.resources.configuration.orientation
                object : ProductCardConfig {
                    override val fwProductCardViewProvider: (() -> FwProductCardView)?
                        get() = null
                    override val cardWidth: Int
                        get() = (screenWidth * ITEM_WIDTH_RATIO).toInt()
                    override val cardHeight: Int
                        get() = (cardWidth * ITEM_HEIGHT_RATIO).toInt()
                    override val spaceBetweenItems: Int
                        get() = DEFAULT_SPACE_BETWEEN_ITEMS_DP.toFloat().dpToPx(context)
                    override val horizontalPadding: Int
                        get() = getDefaultHorizontalPadding(orientation == Configuration.ORIENTATION_PORTRAIT)
                }
            }
        }
    }

    private fun getProductCardsAdapter(
        productCardConfig: ProductCardConfig
    ): HighlightProductsAdapterForVideoV1 {
        // Caps the height at maxCardHeight, so a 500 px card on a 2000 px screen becomes 440 px,
        // while the width is passed unchanged.
        val cardHeight = if (productCardConfig.cardHeight > maxCardHeight) {
            maxCardHeight.toInt()
        } else {
            productCardConfig.cardHeight
        }
        val imageLoader: Any? = scope.provideOrNull(createKey("", ImageLoader::class.java), ParametersHolder())
        return HighlightProductsAdapterForVideoV1(
            imageLoader = (imageLoader ?: error("No value found for type " + ImageLoader::class.java)) as ImageLoader,
            cardWidthPx = productCardConfig.cardWidth,
            cardHeightPx = cardHeight,
            customProductCardViewProvider = productCardConfig.fwProductCardViewProvider,
            videoInfo = videoInfo
        )
    }

    /**
     * Maps every product in order; Default items get theme, labels, visibility flags and centering
     * on click, while Custom items carry raw product data and only forward the click.
     */
    internal fun getProductItems(
        products: List<Product>,
        theme: ShoppingTheme,
        productCardOptions: ProductCardsOptions,
        itemClick: (Product) -> Unit
    ): List<ProductCardItem> {
        return products.map { product ->
            when (productCardOptions) {
                is ProductCardsOptions.Default ->
                    toProductCardItemDefault(product, productCardOptions, theme, itemClick)

                is ProductCardsOptions.Custom ->
                    toProductCardItemCustom(product, itemClick)
            }
        }
    }

    @SuppressLint("InternalInsetResource")
    private fun getScreenDimension(context: Context): Int {
        val orientation = context.resources.configuration.orientation
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        return when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> screenWidth
            Configuration.ORIENTATION_LANDSCAPE -> screenHeight
            else -> min(screenWidth, screenHeight)
        }
    }

    private fun setupImpressionsTracking() {
        // The tracker reports sets of adapter positions that passed the thresholds, and each set
        // goes to sendImpressionsIfNew.
        recyclerViewItemsImpressionsTracker.init(this, impressionsListener = object : RecyclerViewItemsImpressionsTracker.ImpressionsListener {
            override fun onImpressionReceived(impressionItems: Set<Int>) = sendImpressionsIfNew(impressionItems)
        })
    }

    /**
     * Positions index the adapter's current list; with positions {0,1} holding ids "a" and "b" and
     * "a" already tracked, only "b" is reported and then recorded.
     */
    private fun sendImpressionsIfNew(impressionItemPositions: Set<Int>) {
        val productIds =
            impressionItemPositions.map { index -> (adapter as HighlightProductsAdapterForVideoV1).currentList[index].productId }
        val impressionProductIds = productIds.filter { productId ->
            !trackedImpressions.contains(productId)
        }

        if (impressionProductIds.isEmpty()) {
            return
        }

        // Ids with no matching product in the list from init produce no event, but they are still
        // added to trackedImpressions below.
        val impressionProducts: List<Product> = impressionProductIds.mapNotNull { impressionProductId ->
            products.firstOrNull { it.extId == impressionProductId }
        }

        impressionProducts.forEach {
            shoppingSharedViewModel.trackEvent(ShoppingTrackingEvent.ProductCardImpression(it))
        }

        trackedImpressions.addAll(impressionProductIds)
    }

    /**
     * Hiding clears the reported ids and cancels pending checks, so products are reported again
     * the next time the list becomes visible.
     */
    fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            recyclerViewItemsImpressionsTracker.scheduleImpressionsCheck()
        } else {
            trackedImpressions.clear()
            recyclerViewItemsImpressionsTracker.cancelImpressionsCheck()
        }
    }

    private fun toProductCTALabel(
        product: Product,
        productCardsOptions: ProductCardsOptions.Default
    ): String? {
        // A translated custom CTA title is used only when both the custom title and its
        // translation are non-empty; otherwise the label is the shop-now or buy-now string,
        // depending on the options.
        return if (!product.customCTATitle.isNullOrEmpty() && !product.customCTATitleTranslation.isNullOrEmpty()) {
            product.customCTATitleTranslation
        } else {
            context.getString(
                if (productCardsOptions.ctaButtonText == ProductCardsOptions.Text.SHOP_NOW) {
                    R.string.fw_shopping__shop_now
                } else {
                    R.string.fw_shopping__buy_now
                }
            )
        }
    }

    /**
     * A click reports the product the item was built from.
     */
    private fun toProductCardItemCustom(
        product: Product,
        onItemClick: (Product) -> Unit
    ) = ProductCardItemCustom(
        productCardDetails = toProductData(product),
        onItemClick = { _ ->
            onItemClick(product)
        }
    )

    private fun toProductCardItemDefault(
        product: Product,
        productCardsOptions: ProductCardsOptions.Default,
        theme: ShoppingTheme,
        onItemClick: (Product) -> Unit
    ): ProductCardItem {
        // A null label from toProductCTALabel becomes an empty string.
        val itemCTALabel = toProductCTALabel(product, productCardsOptions) ?: ""
        val cornerRadius =
            productCardsOptions.cornerRadius ?: ProductCardsOptions.Default.DEFAULT_CORNER_RADIUS_DP
        // Price strings are formatted for the provider's current locale, and a missing price
        // becomes an empty label.
        val priceLabels = product.getPriceLabelsForVideo(localeProvider.locale)
        // Price shows only if the product does not hide it and the options allow it, and a click
        // centers the card before forwarding the product.
        return ProductCardItemDefault(
            productId = product.extId ?: "",
            productName = product.name.orEmpty(),
            productImageUrl = product.image?.url,
            priceLabel = priceLabels.price ?: "",
            originalPriceLabel = priceLabels.originalPrice,
            ctaLabel = itemCTALabel,
            isCtaVisible = productCardsOptions.isCtaVisible,
            isPriceVisible = !product.hidePrice && productCardsOptions.isPriceVisible,
            onItemClick = { adapterPosition ->
                centerClickedItem(adapterPosition)
                onItemClick(product)
            },
            themedResources = ProductCardItemDefault.getThemedResources(theme == ShoppingTheme.DARK),
            cornerRadius = cornerRadius,
            width = productCardsOptions.width,
            height = productCardsOptions.height,
            backgroundColor = productCardsOptions.backgroundColor,
            iconConfiguration = productCardsOptions.iconConfiguration,
            nameLabel = productCardsOptions.nameLabel,
            ctaButtonStyle = productCardsOptions.ctaButtonStyle,
            priceConfiguration = productCardsOptions.priceConfiguration
        )
    }

    private fun toProductData(product: Product): ProductCardDetails {
        // Picks the first unit whose isAvailable is exactly true; with none, unitId is empty and
        // both top-level prices are null, while every unit is still listed below.
        val firstAvailableUnit = product.units.find { it.isAvailable == true }
        return ProductCardDetails(
            productId = product.extId ?: "",
            unitId = firstAvailableUnit?.id ?: "",
            productImageUrl = product.image?.url,
            productTitle = product.name.orEmpty(),
            price = firstAvailableUnit?.price?.toPrice(),
            originalPrice = firstAvailableUnit?.originalPrice?.toPrice(),
            description = product.description ?: "",
            isAvailable = product.isAvailable,
            units = product.units.map {
                UnitDetails(
                    id = it.id,
                    price = it.price.toPrice(),
                    originalPrice = it.originalPrice.toPrice()
                )
            }
        )
    }

    /**
     * A null Money or a null currency code gives a null currency.
     */
    private fun Money?.toPrice() = Price(this?.amount, this?.currencyCode?.toString())

    /**
     * Keeps the parent from intercepting touches while a press or move is in progress on this list.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // Asks the parent not to intercept on down and move, and releases it on any other action
        // or a null event, so horizontal swipes stay with this list.
        parent.requestDisallowInterceptTouchEvent(event?.action == MotionEvent.ACTION_MOVE || event?.action == MotionEvent.ACTION_DOWN)
        return super.onInterceptTouchEvent(event)
    }

    /**
     * Destroys the impression tracker when the scope unbinds.
     */
    override fun onScopeUnBinding() {
        recyclerViewItemsImpressionsTracker.destroy()
    }

    fun onScreenOrientationChanged(newConfig: Configuration) {
        // Custom options keep their configured padding, and the default padding is applied
        // otherwise. Other orientation values keep the current padding, and the list still
        // returns to the first item.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                val horizontalPadding = horizontalPaddingFor(false)
                setPadding(horizontalPadding, 0, horizontalPadding, 0)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                val horizontalPadding = horizontalPaddingFor(true)
                setPadding(horizontalPadding, 0, horizontalPadding, 0)
            }
        }
        smoothScrollToPosition(0)
    }

    /**
     * Custom options keep their configured padding, and other options get the centered default
     * computed for the given orientation.
     */
    private fun horizontalPaddingFor(isPortrait: Boolean): Int =
        if (shoppingImpl.viewOptions.value.productCardsOptions is ProductCardsOptions.Custom) {
            productCardConfig.horizontalPadding
        } else {
            getDefaultHorizontalPadding(isPortrait)
        }

    companion object {
        /**
         * Impression thresholds: an item must be fully visible for one second.
         */
        private const val IMPRESSION_VISIBILITY_PERCENTAGE: Int = 100
        private const val IMPRESSION_DURATION_MILLIS: Long = 1_000
        private const val NOT_AVAILABLE = ""
        /**
         * Share of the system screen height used to cap card height in getProductCardsAdapter.
         */
        private const val SAFE_AREA_HEIGHT_RATIO = 0.22f
        /**
         * Default card width as a share of the screen's short edge; the centering padding uses the
         * same ratio.
         */
        private const val ITEM_WIDTH_RATIO = 0.6f
        /**
         * Default card height as a share of the card width.
         */
        private const val ITEM_HEIGHT_RATIO = 0.4f
        /**
         * Converted to pixels with dpToPx for the gap between default cards.
         */
        private const val DEFAULT_SPACE_BETWEEN_ITEMS_DP = 16
    }

    /**
     * Sizes are in pixels; the view provider is null in the config built for non-Custom options.
     */
    interface ProductCardConfig {
        val fwProductCardViewProvider: (() -> FwProductCardView)?
        val cardWidth: Int
        val cardHeight: Int
        val spaceBetweenItems: Int
        val horizontalPadding: Int
    }
}
