/*
 * Shows a horizontally scrolling strip of highlighted product cards over a video, with a row of
 * page indicators under it that follows the most visible card. init stores the products, builds
 * video info, sets up the recycler view, adapter and indicators, starts impression tracking, and
 * then collects the shared view model's state so that later product lists rebuild the indicators
 * and resubmit the cards. Scrolling updates the selected indicator in a posted block. Tapping an
 * indicator scrolls to its card and sets isAutoScroll so the next scroll callback does not
 * override that choice. onFragmentAspectRatioChanged switches between portrait and landscape
 * sizing, and init must run first because it assigns the lateinit horizontalLayoutManager that
 * this method and onScreenOrientationChanged use.
 */
package com.zendevia.shopping.view.productcards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.analyticsevents.toVideoInfo
import com.zendevia.common.dpToPx
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.locale.LocaleProvider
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
import com.zendevia.shopping.R
import com.zendevia.shopping.ShoppingTheme
import com.zendevia.shopping.ShoppingTrackingEvent
import com.zendevia.shopping.databinding.FwShoppingViewProductsV2Binding
import com.zendevia.shopping.internal.ShoppingImpl
import com.zendevia.shopping.internal.shared.ShoppingViewModel
import com.zendevia.shopping.view.HorizontalSpaceItemDecoration
import com.zendevia.uikit.R as UiKitResourceIds
import com.zendevia.uikit.measureParentSizeAndExecute
import com.zendevia.uikit.util.impressions.RecyclerViewItemsImpressionsTracker
import kotlinx.coroutines.launch

/**
 * A FrameLayout that is also its own ViewScopeComponent. Each injected field below is resolved on
 * first access through scope.provideOrNull and throws through error when nothing is provided.
 */
class HighlightProductsViewForVideoV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ViewScopeComponent {
    companion object {
        /**
         * How many cards fit across the parent width. In portrait, 1.5 shows one full card and
         * half of the next. Used as the divisor in setContainerWidthByOrientation.
         */
        private const val PORTRAIT_ITEMS_TO_SHOW = 1.5f
        private const val LANDSCAPE_ITEMS_TO_SHOW = 2.5f

        /**
         * The gap between cards in dp. The item decoration uses it, and the card width calculation
         * subtracts it once per gap.
         */
        private const val ITEM_SPACING_DP = 8f

        /**
         * Number of gaps subtracted before dividing the width: one for the 1.5 portrait cards and
         * two for the 2.5 landscape cards.
         */
        private const val PORTRAIT_GAP_COUNT = 1
        private const val LANDSCAPE_GAP_COUNT = 2

        private const val CONTAINER_MARGIN_MULTIPLIER = 2

        /**
         * Passed to the impressions tracker under its duration qualifier, alongside
         * IMPRESSION_VISIBILITY_PERCENTAGE under the visibility qualifier.
         */
        private const val IMPRESSION_DURATION_MILLIS =
            1000L

        private const val DEFAULT_POSITION = 0
        /**
         * Starting value for latestScrolledViewIndex, so the first accessibility focus on any
         * position always scrolls.
         */
        private const val INVALID_INDEX = -1

        private const val FIRST_ITEM_INDEX = 0
        private const val SCROLL_OFFSET = 0
        private const val MIN_VISIBILITY_LEFT = 0
        private const val INDICATOR_MARGIN_MULTIPLIER = 2 // xxsmall
        /**
         * When the indicators do not all fit at their maximum width, each one still gets at least
         * four xxsmall spaces.
         */
        private const val MIN_INDICATOR_WIDTH_MULTIPLIER = 4f // xxsmall

        // Item count above which indicators are shown
        private const val PORTRAIT_INDICATOR_THRESHOLD = 1
        private const val LANDSCAPE_INDICATOR_THRESHOLD = 2

        /**
         * In landscape, lists with this many products or fewer give the recycler view WRAP_CONTENT
         * width instead of MATCH_PARENT.
         */
        private const val LANDSCAPE_WRAP_CONTENT_THRESHOLD = 2

        private const val IMPRESSION_VISIBILITY_PERCENTAGE = 100
    }

    override val view: View = this
    override val scope: DiScope = EmptyScope()
    private val imageLoader: ImageLoader by SynchronizedLazyImpl({
        scope.provideOrNull(createKey("", ImageLoader::class.java), ParametersHolder())
            ?: error("No value found for type ${ImageLoader::class.java}")
    }, null)

    /**
     * Set by init before anything reads it, and replaced by observeProductUpdates when the state
     * brings a different non-empty list. Reading it before init throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var products: List<Product>

    /**
     * Inflated and attached to this view during construction, so the child views exist before init
     * runs.
     */
    internal val binding = FwShoppingViewProductsV2Binding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private val shoppingImpl: ShoppingImpl by SynchronizedLazyImpl({
        scope.provideOrNull(createKey("", ShoppingImpl::class.java), ParametersHolder())
            ?: error("No value found for type ${ShoppingImpl::class.java}")
    }, null)

    /**
     * Built with two qualified parameters: the visibility percentage and the impression duration
     * defined in the companion object.
     */
    private val recyclerViewItemsImpressionsTracker: RecyclerViewItemsImpressionsTracker
            by SynchronizedLazyImpl({
                scope.provideOrNull(
                    createKey("", RecyclerViewItemsImpressionsTracker::class.java),
                    ParametersHolder(
                        listOf(
                            DiParameter(
                                IMPRESSION_VISIBILITY_PERCENTAGE,
                                "IMPRESSION_VISIBILITY_PERCENTAGE_THRESHOLD_QUALIFIER"
                            ),
                            DiParameter(
                                IMPRESSION_DURATION_MILLIS,
                                "IMPRESSION_DURATION_MILLIS_QUALIFIER"
                            )
                        )
                    )
                ) ?: error("No value found for type ${RecyclerViewItemsImpressionsTracker::class.java}")
            }, null)

    // Product ids whose impressions were already sent
    private val trackedImpressions = mutableSetOf<String>()
    private var videoInfo: VideoInfo? = null
    private val shoppingSharedViewModel: ShoppingViewModel by SynchronizedLazyImpl({
        scope.provideOrNull(createKey("", ShoppingViewModel::class.java), ParametersHolder())
            ?: error("No value found for type ${ShoppingViewModel::class.java}")
    }, null)

    /**
     * The last position scrolled to because of accessibility focus. Focus on the same position
     * again is ignored, so repeated focus events do not keep re-scrolling.
     */
    private var latestScrolledViewIndex = INVALID_INDEX

    /**
     * Index of the selected indicator. updateIndicator compares against it so nothing is redrawn
     * while the most visible card stays the same.
     */
    private var currentPosition = DEFAULT_POSITION
    internal var productCardsAdapter: HighlightProductsAdapterForVideoV2? = null
    internal lateinit var horizontalLayoutManager: LinearLayoutManager
    /**
     * Stays false until the first onFragmentAspectRatioChanged call. That call then always applies
     * sizing, even when the orientation matches the portrait default.
     */
    private var isInitialized = false
    internal var isLandScape = false
    /**
     * Set by an indicator click. The next posted scroll callback skips updateIndicator and clears
     * the flag.
     */
    internal var isAutoScroll: Boolean = false
    internal val localeProvider: LocaleProvider by SynchronizedLazyImpl({
        scope.provideOrNull(createKey("", LocaleProvider::class.java), ParametersHolder())
            ?: error("No value found for type ${LocaleProvider::class.java}")
    }, null)
    private val feedResourceInfoProvider: FeedResourceInfoProvider by SynchronizedLazyImpl({
        scope.provideOrNull(createKey("", FeedResourceInfoProvider::class.java), ParametersHolder())
            ?: error("No value found for type ${FeedResourceInfoProvider::class.java}")
    }, null)

    /**
     * Must run after products is set, because it submits them to the new adapter. It also assigns
     * horizontalLayoutManager, which scrolling and indicator code depend on.
     */
    private fun initializeRecyclerView() {
        binding.highlightProductsView.run {
            horizontalLayoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
                reverseLayout = false
            }
            layoutManager = horizontalLayoutManager

            val itemSpacingPixels = ITEM_SPACING_DP.dpToPx(context)
            addItemDecoration(HorizontalSpaceItemDecoration(itemSpacingPixels))
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int
                    ) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Posting defers the work until after the current layout pass, so visible
                        // positions and child bounds reflect the scroll.
                        binding.highlightProductsView.post {
                            // Indicator clicks set their own position, skip that scroll once
                            if (!isAutoScroll) {
                                updateIndicator()
                            }
                            // The flag is cleared after every posted callback, so it suppresses
                            // exactly one indicator update.
                            isAutoScroll = false
                        }
                    }
                }
            )
            // Create and set the adapter
            productCardsAdapter =
                getProductCardsAdapter(shoppingImpl.viewOptions.value.theme)
            binding.highlightProductsView.adapter = productCardsAdapter

            // Convert products to highlighted items and submit them
            productCardsAdapter?.submitList(
                products.map { product ->
                    product.toHighlightedItem(localeProvider.locale)
                }
            )
            // Keeps accessibility focus and scroll in step. Focusing the card at position 3
            // scrolls it to the start edge with offset 0.
            productCardsAdapter?.setOnAccessibilityFocusListener { _, position ->
                if (latestScrolledViewIndex != position) {
                    latestScrolledViewIndex = position
                    horizontalLayoutManager.scrollToPositionWithOffset(
                        position,
                        SCROLL_OFFSET
                    )
                }
            }
        }
    }

    /**
     * Maps positions reported by the tracker to adapter item ids and drops ids already sent. It
     * then finds the matching products by id, tracks one impression event for each, and records
     * the ids. Example: positions {0, 1} give ids a and b; if a was already tracked, only b
     * produces an event. An id with no matching entry in products is still recorded but sends
     * nothing.
     */
    private fun sendImpressionsIfNew(impressionItemPositions: Set<Int>) {
        val newImpressionIds =
            impressionItemPositions
                .map { position ->
                    val adapter =
                        binding.highlightProductsView.adapter as HighlightProductsAdapterForVideoV2
                    // Positions index the adapter's current list, so a position past its size
                    // throws.
                    val item = adapter.currentList[position]
                    item.id
                }
                .filter { id ->
                    !trackedImpressions.contains(id)
                }

        if (newImpressionIds.isNotEmpty()) {
            val impressedProducts = newImpressionIds.mapNotNull { id ->
                products.firstOrNull { product -> product.id == id }
            }

            impressedProducts.forEach { product ->
                shoppingSharedViewModel.trackEvent(
                    ShoppingTrackingEvent.ProductCardImpression(
                        product
                    )
                )
            }

            // Update tracked impressions
            trackedImpressions.addAll(newImpressionIds)
        }
    }

    private fun getProductCardsAdapter(
        theme: ShoppingTheme
    ): HighlightProductsAdapterForVideoV2 = HighlightProductsAdapterForVideoV2(
        imageLoader = imageLoader,
        theme = theme,
        onProductClick = { product -> shoppingSharedViewModel.onProductClick(product) }
    )

    /**
     * Rebuilds one indicator per product. All indicators get the maximum width when they fit;
     * otherwise they share the available width, with a minimum width as the floor.
     */
    private fun initIndicators() {
        binding.indicatorContainer.removeAllViews()

        // With no products the container is left empty and its visibility is not changed.
        if (products.isEmpty()) return

        // First measure the container width
        this@HighlightProductsViewForVideoV2.measureParentSizeAndExecute { containerWidth, _ ->
            // Calculate available width for indicators
            val containerPadding = binding.indicatorContainer.paddingStart +
                    binding.indicatorContainer.paddingEnd
            val cardMargins =
                resources.getDimensionPixelSize(UiKitResourceIds.dimen.fw__space_normal) * 2
            // Worked example: container 360, padding 0, normal space 16 gives margins of 32 and
            // availableWidth 328. With a max width of 24 and xxsmall 4, the margin is 8 per
            // indicator. Ten products need 320, which is at most 328, so each gets 24.
            val availableWidth = containerWidth - containerPadding - cardMargins
            val maxIndicatorWidth = resources.getDimensionPixelSize(
                R.dimen.fw_shopping__highlight_product_indicator_max_width
            ).toFloat()
            val indicatorTotalHorizontalMargin =
                resources.getDimensionPixelSize(UiKitResourceIds.dimen.fw__space_xxsmall) *
                        INDICATOR_MARGIN_MULTIPLIER
            val totalIndicatorWidthWithMaxWidth =
                (maxIndicatorWidth + indicatorTotalHorizontalMargin) * products.size

            val indicatorWidth = if (totalIndicatorWidthWithMaxWidth <= availableWidth) {
                maxIndicatorWidth.toInt()
            } else {
                // Uses integer division. Continuing the example with 20 products: 328 / 20 = 16,
                // minus 8 gives 8, which is below the minimum of 16, so each indicator gets 16.
                val calculatedWidth =
                    (availableWidth / products.size) - indicatorTotalHorizontalMargin
                val minWidth = (
                        resources.getDimensionPixelSize(UiKitResourceIds.dimen.fw__space_xxsmall) *
                                MIN_INDICATOR_WIDTH_MULTIPLIER
                        ).toInt()
                kotlin.math.max(calculatedWidth, minWidth)
            }

            // Create indicators with calculated width
            products.indices.forEach { index ->
                val indicator = LayoutInflater.from(context).inflate(
                    R.layout.fw_shopping__item_indicator,
                    binding.indicatorContainer,
                    false
                ) as ImageView

                // The params come from inflating with the container as parent, though not
                // attached, so they are already that container's layout params type.
                indicator.layoutParams = indicator.layoutParams.apply {
                    width = indicatorWidth
                    height = resources.getDimensionPixelSize(
                        R.dimen.fw_shopping__highlight_product_indicator_height
                    )
                }

                // The first indicator starts selected, matching the scroll to the first item that
                // init posts.
                indicator.setImageResource(
                    if (index == DEFAULT_POSITION) {
                        R.drawable.fw_shopping__indicator_selected
                    } else {
                        R.drawable.fw_shopping__indicator_unselected
                    }
                )

                // The flag is set before scrolling so the resulting scroll callback skips
                // recomputing. setCurrentIndicator is posted so it runs after the scroll has been
                // applied.
                indicator.setOnClickListener {
                    isAutoScroll = true
                    horizontalLayoutManager.scrollToPositionWithOffset(index, SCROLL_OFFSET)
                    binding.highlightProductsView.post {
                        setCurrentIndicator(index)
                    }
                }

                binding.indicatorContainer.addView(indicator)
            }

            // Show indicators only above the orientation's item threshold
            val shouldShowIndicators = if (isLandScape) {
                products.size > LANDSCAPE_INDICATOR_THRESHOLD
            } else {
                products.size > PORTRAIT_INDICATOR_THRESHOLD
            }
            binding.indicatorContainer.isVisible = shouldShowIndicators
        }
    }

    /**
     * Requires the view to be attached to a tree with a LifecycleOwner and throws
     * IllegalArgumentException otherwise. Collection runs in that owner's lifecycleScope.
     */
    private fun observeProductUpdates() {
        val lifecycleOwner = this@HighlightProductsViewForVideoV2.findViewTreeLifecycleOwner()
            ?: throw IllegalArgumentException("Cannot find LifecycleOwner")

        lifecycleOwner.lifecycleScope.launch {
            shoppingSharedViewModel.state.collect { shoppingState ->
                val updatedProducts = shoppingState?.productsList ?: emptyList()
                // A null state or an empty list is skipped, so the current cards stay in place.
                if (updatedProducts.isEmpty()) return@collect

                // Indicators are rebuilt only when the list differs by equality, but the adapter
                // is resubmitted on every non-empty emission.
                if (updatedProducts != products) {
                    products = updatedProducts
                    initIndicators()
                }
                productCardsAdapter?.submitList(
                    updatedProducts.map { product ->
                        product.toHighlightedItem(
                            localeProvider.locale
                        )
                    }
                )
            }
        }
    }

    /**
     * An aspect ratio above 1 counts as landscape; exactly 1 is portrait. The method resets the
     * scroll and resizes only on the first call or when the orientation flips. With the default
     * width of 0 the divided width is negative, so itemWidth is used.
     */
    fun onFragmentAspectRatioChanged(
        aspectRatio: Float,
        width: Int = 0
    ) {
        val newIsLandscape = aspectRatio > 1f
        if (newIsLandscape != isLandScape || !isInitialized) {
            if (!isInitialized) {
                isInitialized = true
            }
            isLandScape = newIsLandscape
            horizontalLayoutManager.scrollToPositionWithOffset(0, 0)
            setContainerWidthByOrientation(width)
        }
    }

    /**
     * Example: parent 1000 px with an 8 dp gap of 24 px. In landscape, (1000 - 48) / 2.5 = 380.8,
     * truncated to 380. In portrait, (1000 - 24) / 1.5 = 650. The item width dimension wins
     * whenever it is larger.
     */
    private fun setContainerWidthByOrientation(parentWidth: Int) {
        val itemWidth =
            resources.getDimensionPixelSize(R.dimen.fw_shopping__highlight_product_width)
        val itemsToShow =
            if (isLandScape) LANDSCAPE_ITEMS_TO_SHOW else PORTRAIT_ITEMS_TO_SHOW
        val gapCount = if (isLandScape) LANDSCAPE_GAP_COUNT else PORTRAIT_GAP_COUNT
        val itemGap = ITEM_SPACING_DP.dpToPx(context)
        val totalGap = itemGap * gapCount
        val containerWidth = maxOf(
            itemWidth,
            ((parentWidth - totalGap) / itemsToShow).toInt()
        )

        binding.highlightProductsView.layoutParams =
            binding.highlightProductsView.layoutParams.apply {
                // In landscape with one or two products, the strip shrinks to the width of its
                // cards instead of filling the parent.
                width = if (isLandScape && products.size <= LANDSCAPE_WRAP_CONTENT_THRESHOLD) {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    ViewGroup.LayoutParams.MATCH_PARENT
                }
            }

        binding.highlightProductsView.apply {
            // Posted so the adapter config and indicator resizing happen after the new layout
            // params take effect.
            post {
                productCardsAdapter?.updateAdapterItemConfig(containerWidth, isLandScape)
                updateIndicatorsForOrientation()
            }
        }
    }

    /**
     * The tracker reports sets of adapter positions, which are passed straight to
     * sendImpressionsIfNew.
     */
    private fun setupImpressionsTracking() {
        recyclerViewItemsImpressionsTracker.init(
            recyclerView = binding.highlightProductsView,
            impressionsListener = object : RecyclerViewItemsImpressionsTracker.ImpressionsListener {
                override fun onImpressionReceived(impressionItems: Set<Int>) = sendImpressionsIfNew(impressionItems)
            }
        )
    }

    /**
     * Finds the visible card with the largest visible fraction of its width and selects its
     * indicator.
     */
    internal fun updateIndicator() {
        val highlightProductsRecyclerView =
            binding.highlightProductsView
        val layoutManager =
            highlightProductsRecyclerView.layoutManager as? LinearLayoutManager
                ?: return
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

        if (firstVisiblePosition == RecyclerView.NO_POSITION) return

        var maxVisibilityPercentage = 0f
        var maxVisibleItemIndex = firstVisiblePosition

        // Loop from last to first to prefer the last item
        for (itemIndex in lastVisiblePosition downTo firstVisiblePosition) {
            // A position with no view ends the scan, and the items already checked still count.
            val itemView = layoutManager.findViewByPosition(itemIndex) ?: break
            val itemLeft = itemView.left
            val itemRight = itemView.right
            val parentLeft = MIN_VISIBILITY_LEFT
            val parentRight = highlightProductsRecyclerView.width

            // Example: parent width 400, item from 300 to 500 of width 200 shows 100, which is
            // 0.5. An item from -50 to 150 shows 150 - 0 = 150, which is 0.75.
            val visibleWidth = if (itemRight > parentRight) {
                (parentRight - itemLeft).toFloat()
            } else {
                (itemRight - maxOf(itemLeft, parentLeft)).toFloat()
            }
            val totalWidth = itemView.width.toFloat()

            val inViewPercentage = visibleWidth / totalWidth

            // On equal visibility, prefer the first item of the list
            if (inViewPercentage > maxVisibilityPercentage ||
                (inViewPercentage == maxVisibilityPercentage &&
                        itemIndex == FIRST_ITEM_INDEX)
            ) {
                maxVisibilityPercentage = inViewPercentage
                maxVisibleItemIndex = itemIndex
            }

            // Stop once an item starts beyond the right edge
            if (itemLeft > parentRight) {
                break
            }
        }
        // Skips redrawing the indicators when the selection is unchanged.
        if (maxVisibleItemIndex != currentPosition) {
            setCurrentIndicator(maxVisibleItemIndex)
        }
    }

    /**
     * Clamps the position into the indicator range, so 5 with three indicators becomes 2. With no
     * indicators it returns without touching currentPosition.
     */
    internal fun setCurrentIndicator(position: Int) {
        if (binding.indicatorContainer.childCount == 0) return
        val safePosition = position.coerceIn(0, binding.indicatorContainer.childCount - 1)
        currentPosition = safePosition
        repeat(binding.indicatorContainer.childCount) { index ->
            val indicator = binding.indicatorContainer.getChildAt(index) as ImageView
            indicator.setImageResource(
                if (index == safePosition) {
                    R.drawable.fw_shopping__indicator_selected
                } else {
                    R.drawable.fw_shopping__indicator_unselected
                }
            )
        }
    }

    /**
     * Recomputes visibility for the current orientation and reapplies the width to existing
     * indicators without recreating them. The loop count comes from the container's children
     * rather than from products.
     */
    private fun updateIndicatorsForOrientation() {
        if (products.isEmpty()) return

        // Show indicators only above the orientation's item threshold
        val shouldShowIndicators = if (isLandScape) {
            products.size > LANDSCAPE_INDICATOR_THRESHOLD
        } else {
            products.size > PORTRAIT_INDICATOR_THRESHOLD
        }
        binding.indicatorContainer.isVisible = shouldShowIndicators

        // Hidden indicators are not resized.
        if (!shouldShowIndicators) return

        // Update existing indicators width
        this@HighlightProductsViewForVideoV2.measureParentSizeAndExecute { containerWidth, _ ->
            val containerPadding = binding.indicatorContainer.paddingStart +
                    binding.indicatorContainer.paddingEnd
            val cardMargins = resources.getDimensionPixelSize(
                UiKitResourceIds.dimen.fw__space_normal
            ) * CONTAINER_MARGIN_MULTIPLIER
            val availableWidth = containerWidth - containerPadding - cardMargins
            val maxIndicatorWidth = resources.getDimensionPixelSize(
                R.dimen.fw_shopping__highlight_product_indicator_max_width
            ).toFloat()
            val indicatorTotalHorizontalMargin =
                resources.getDimensionPixelSize(UiKitResourceIds.dimen.fw__space_xxsmall) *
                        INDICATOR_MARGIN_MULTIPLIER
            val totalIndicatorWidthWithMaxWidth =
                (maxIndicatorWidth + indicatorTotalHorizontalMargin) *
                        products.size

            val indicatorWidth = if (totalIndicatorWidthWithMaxWidth <= availableWidth) {
                maxIndicatorWidth.toInt()
            } else {
                val calculatedWidth =
                    (availableWidth / products.size) - indicatorTotalHorizontalMargin
                val minWidth = (
                        resources.getDimensionPixelSize(UiKitResourceIds.dimen.fw__space_xxsmall) *
                                MIN_INDICATOR_WIDTH_MULTIPLIER
                        ).toInt()
                kotlin.math.max(calculatedWidth, minWidth)
            }

            // Apply calculated width to all indicators
            repeat(binding.indicatorContainer.childCount) { index ->
                val indicator = binding.indicatorContainer.getChildAt(index)
                indicator.layoutParams = indicator.layoutParams.apply {
                    width = indicatorWidth
                    height = resources.getDimensionPixelSize(
                        R.dimen.fw_shopping__highlight_product_indicator_height
                    )
                }
            }
        }
    }

    /**
     * Entry point that must be called once the view is attached, since observeProductUpdates needs
     * a LifecycleOwner. products is assigned first because the recycler setup and the indicators
     * read it. bindDiToViewLifecycle is called before any injected field is read here.
     */
    fun init(
        embedInstanceId: String,
        products: List<Product>,
        feedElement: FeedElement
    ) {
        this.products = products
        bindDiToViewLifecycle()

        videoInfo = feedElement.toVideoInfo(
            embedInstanceId = embedInstanceId,
            feedType = feedResourceInfoProvider.feedType,
            channelId = feedResourceInfoProvider.channelId,
            playlistId = feedResourceInfoProvider.playlistId
        )
        // Initially set landscape to false
        isLandScape = false
        // Initialize `RecyclerView`, adapter, and indicators
        initializeRecyclerView()
        initIndicators()
        setupImpressionsTracking()

        // Scroll to the first item once the list is laid out
        binding.highlightProductsView.post {
            horizontalLayoutManager.scrollToPositionWithOffset(FIRST_ITEM_INDEX, SCROLL_OFFSET)
        }

        observeProductUpdates()
    }

    /**
     * On down and move the parent is asked not to intercept, so horizontal drags stay in this
     * strip. Other actions allow interception again. The FrameLayout default result is still
     * returned.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        parent.requestDisallowInterceptTouchEvent(
            (ev?.action == MotionEvent.ACTION_MOVE) ||
                (ev?.action == MotionEvent.ACTION_DOWN)
        )
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Releases the impressions tracker when the DI scope is unbound.
     */
    override fun onScopeUnBinding() {
        recyclerViewItemsImpressionsTracker.destroy()
    }
    /**
     * Only resets the scroll to the first card with offset 0. Sizing is left to
     * onFragmentAspectRatioChanged.
     */
    fun onScreenOrientationChanged() {
        horizontalLayoutManager.scrollToPositionWithOffset(0, 0)
    }

    /**
     * Hiding clears trackedImpressions, so each product card can be reported again the next time
     * the view is shown.
     */
    fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            recyclerViewItemsImpressionsTracker.scheduleImpressionsCheck()
        } else {
            trackedImpressions.clear()
            recyclerViewItemsImpressionsTracker.cancelImpressionsCheck()
        }
    }
}
