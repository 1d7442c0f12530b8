/*
 * Shows a horizontally scrolling carousel of highlighted products with dot indicators. The
 * carousel slides in from the side when products first appear. Product lists go in through
 * handleProductsUpdate to the view model, come back as HighlightProductsStateV2 in renderUiState,
 * and are submitted to the adapter. After each submission, indicator visibility and the selected
 * dot are recomputed in a posted callback. The isLandScape flag, set by
 * onFragmentAspectRatioChanged, is shared state that decides item width, container width, bottom
 * margin and whether dots show at all. An injected tracker is scheduled or cancelled on every
 * render and destroyed on detach.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.product.presentation

import android.animation.Animator
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.common.dpToPx
import com.zendevia.common.player.LivestreamPlayerVersion
import com.zendevia.common.product.Product
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.lazyViewModel
import com.zendevia.di.common.DiParameter
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.scope.DiScope
import com.zendevia.di.scope.lazyInject
import com.zendevia.imageloading.ImageLoader
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewHighlightedProductsV2Binding
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.highlightedProductsScope
import com.zendevia.shopping.R
import com.zendevia.shopping.view.HorizontalSpaceItemDecoration
import com.zendevia.shopping.view.productcards.HighlightProductsAdapterV2
import com.zendevia.shopping.view.productcards.HighlightedItemV2
import com.zendevia.uikit.util.impressions.RecyclerViewItemsImpressionsTracker
import kotlin.math.max
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions", "OVERLOAD_RESOLUTION_AMBIGUITY", "LargeClass")
internal class HighlightProductsViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ViewScopeComponent {

    companion object {
        /**
         * Duration in milliseconds of the slide-in translation started by animateIn.
         */
        private const val ANIMATION_DURATION = 100L
        private const val DEFAULT_POSITION = 0
        private const val IMPRESSION_DURATION_MILLIS = 1000L
        private const val IMPRESSION_VISIBILITY_PERCENTAGE = 50
        /**
         * Fractional counts make the computed item width leave part of the next card visible, e.g.
         * 1.5 items fill the width in portrait.
         */
        private const val PORTRAIT_ITEMS_TO_SHOW = 1.5f
        private const val LANDSCAPE_ITEMS_TO_SHOW = 2.5f
        private const val ITEM_SPACING_DP = 8f
        /**
         * Landscape needs more than two products before indicators are even considered, and
         * portrait needs more than one; see updateIndicatorVisibility.
         */
        private const val LANDSCAPE_INDICATOR_THRESHOLD = 2
        private const val PORTRAIT_INDICATOR_THRESHOLD = 1
        /**
         * Used both as the lower bound of the dot-count range in updateIndicatorVisibility and in
         * the landscape width check.
         */
        private const val LANDSCAPE_WRAP_CONTENT_THRESHOLD = 2
        private const val PORTRAIT_GAP_COUNT = 1
        private const val LANDSCAPE_GAP_COUNT = 2
        /**
         * Zero, used as the scroll offset for first and last items, as the lower clamp for the
         * centering offset and as the empty-list bottom margin.
         */
        private const val SCROLL_OFFSET = 0
    }

    override val view: ViewGroup = this
    override val scope: DiScope = highlightedProductsScope(LivestreamPlayerVersion.V2)

    /**
     * No-op implementations of every callback, so animateX only has to override onAnimationEnd.
     */
    abstract class AnimationListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = Unit
        override fun onAnimationEnd(animation: Animator) = Unit
        override fun onAnimationCancel(animation: Animator) = Unit
        override fun onAnimationRepeat(animation: Animator) = Unit
    }

    private val viewModel by lazyViewModel<HighlightProductsViewModelV2>()
    /**
     * Inflated with attachToParent true, so the layout becomes a child of this FrameLayout during
     * construction.
     */
    private val binding = FwLivestreamPlayerViewHighlightedProductsV2Binding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    private val imageLoader: ImageLoader by lazyInject()
    /**
     * Clicks are not forwarded directly: they go to the view model as an action and come back
     * through the actions flow in observeViewModel to onProductClickedListener.
     */
    private val highlightProductsAdapter = HighlightProductsAdapterV2(
        imageLoader = imageLoader,
        onProductClick = { product ->
            viewModel.sendScreenAction(UiAction.OnProductClicked(product))
        }
    )
    /**
     * Stays false, meaning portrait, until onFragmentAspectRatioChanged reports an aspect ratio
     * above 1.
     */
    private var isLandScape: Boolean = false
    /**
     * Assigned only in initializeRecyclerView, so calling onFragmentAspectRatioChanged or
     * onScreenOrientationChanged before init throws UninitializedPropertyAccessException.
     */
    private lateinit var horizontalLayoutManager: LinearLayoutManager
    /**
     * Cached plain product list from the last rendered state; its size drives width and indicator
     * decisions made outside renderUiState.
     */
    private var products: List<Product> = emptyList()
    /**
     * Index of the selected dot, always clamped into the indicators range by setCurrentIndicator.
     */
    private var currentPosition: Int = 0
    /**
     * Forces the first onFragmentAspectRatioChanged call to apply, even when the orientation
     * equals the default of portrait.
     */
    private var isInitialized: Boolean = false
    private var onProductClickedListener: ((Product) -> Unit)? = null
    private var onProductImpressionListener: ((Product) -> Unit)? = null
    /**
     * Filled from the ImageView children of indicatorContainer; their count caps the dot that can
     * be selected.
     */
    private val indicators: ArrayList<ImageView> = arrayListOf()
    /**
     * The tracker receives a 50 percent visibility threshold and a 1000 ms duration under the
     * named qualifiers.
     */
    private val recyclerViewItemsImpressionsTracker by lazyInject<RecyclerViewItemsImpressionsTracker>(
        paramsHolder = ParametersHolder(
            listOf(
                DiParameter(IMPRESSION_VISIBILITY_PERCENTAGE, "IMPRESSION_VISIBILITY_PERCENTAGE_THRESHOLD_QUALIFIER"),
                DiParameter(IMPRESSION_DURATION_MILLIS, "IMPRESSION_DURATION_MILLIS_QUALIFIER")
            )
        )
    )

    /**
     * The start side follows layout direction. In left-to-right the view starts at the parent's
     * width, just off the right edge. In right-to-left it starts at minus its own width, off the
     * left edge. It then animates back to translation 0. The parent must be a ViewGroup, or the
     * cast throws.
     */
    private fun animateIn(onAnimationEnded: () -> Unit = {}) {
        val direction = if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) -1 else 1
        val startX = if (direction == 1) (parent as ViewGroup).width.toFloat() else (width * -1).toFloat()
        x = startX
        animateX(0f, onAnimationEnded = onAnimationEnded)
    }

    private fun animateX(
        x: Float,
        duration: Long = ANIMATION_DURATION,
        onAnimationEnded: () -> Unit = {}
    ) {
        // setListener replaces any listener left from an earlier animation, so only the latest
        // onAnimationEnded callback runs.
        animate()
            .translationX(x)
            .setListener(object : AnimationListener() {
                override fun onAnimationEnd(animation: Animator) {
                    onAnimationEnded.invoke()
                }
            })
            .setDuration(duration)
            .start()
    }

    fun handleProductsUpdate(products: List<Product>) {
        // The view does not change here; it re-renders when the view model later emits a new
        // uiState.
        viewModel.handleProductsUpdate(products)
    }

    fun init(
        onProductClicked: (Product) -> Unit,
        onProductImpression: (Product) -> Unit,
        onProductsHighlight: ((List<String>) -> Unit)? = null
    ) {
        // The RecyclerView and indicators are set up before the view model is observed, because
        // the first emitted state renders into them. Each call adds another scroll listener and
        // item decoration and launches new collectors, so init is meant to run once.
        bindDiToViewLifecycle()
        onProductClickedListener = onProductClicked
        onProductImpressionListener = onProductImpression
        initializeRecyclerView()
        initIndicators()
        observeViewModel(onProductsHighlight)
        setupImpressionsTracking()
    }

    /**
     * Ensures the impression tracker is cleaned up when the view is detached to release resources.
     */
    override fun onDetachedFromWindow() {
        // The tracker is released before the superclass detach handling runs.
        recyclerViewItemsImpressionsTracker.destroy()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // changedView can be this view or an ancestor, so a check is rescheduled whenever this
        // view becomes visible through any of them.
        if (visibility == View.VISIBLE) {
            recyclerViewItemsImpressionsTracker.scheduleImpressionsCheckNoRepeat()
        }
    }

    /**
     * Initializes the indicator ImageViews by finding them in the container
     * and setting their click listeners.
     *
     */
    private fun initIndicators() {
        // Cleared first so that a repeated call does not register the same dots twice.
        indicators.clear()
        binding.indicatorContainer.apply {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is ImageView) {
                    indicators.add(child)
                    // i is the child's index inside the container, and it is used directly as the
                    // product position to scroll to.
                    child.setOnClickListener { onIndicatorClick(i, it) }
                }
            }
        }
    }

    fun onFragmentAspectRatioChanged(aspectRatio: Float, width: Int = 0) {
        // Landscape is any ratio above 1, e.g. 16/9 = 1.78 is landscape, while 1.0 (square) and
        // 9/16 count as portrait.
        val newIsLandScape = aspectRatio > 1
        if (newIsLandScape != isLandScape || !isInitialized) {
            if (!isInitialized) isInitialized = true
            isLandScape = newIsLandScape
            // Reset scroll to first item
            horizontalLayoutManager.scrollToPositionWithOffset(DEFAULT_POSITION, SCROLL_OFFSET)
            // With the default width of 0, the computed item width is negative, so the minimum
            // dimension is used instead.
            setContainerWidthByOrientation(width)
        }
    }

    fun onScreenOrientationChanged() {
        // Only the scroll position is reset; widths and the indicator state stay as they are.
        horizontalLayoutManager.scrollToPositionWithOffset(DEFAULT_POSITION, SCROLL_OFFSET)
    }

    private fun initializeRecyclerView() {
        binding.highlightProductsView.apply {
            context.also {
                horizontalLayoutManager = LinearLayoutManager(context).apply {
                    this.orientation = LinearLayoutManager.HORIZONTAL
                    this.reverseLayout = false
                }
                layoutManager = horizontalLayoutManager
                this.adapter = highlightProductsAdapter
                // Spacing is 8dp, converted with the view's context, between neighbouring cards.
                addItemDecoration(HorizontalSpaceItemDecoration(ITEM_SPACING_DP.dpToPx(it)))
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Runs on every scroll delta, including programmatic scrolls from
                        // scrollToPosition, so the selected dot tracks the carousel continuously.
                        updateIndicator()
                    }
                })
            }
        }
    }

    /**
     * Updates the currently visible indicator by finding the item that is most visible on screen.
     *
     * Unlike [updateAdapterForOrientation] which runs once on an orientation change, this function executes
     * dynamically as the user scrolls through the product carousel. It analyzes the currently visible
     * product items and determines the most prominent one based on the percentage of the item that is
     * visible on the screen to ensure the indicator highlights the correct product as the user scrolls the carousel.
     *
     * The calculation and activation of the indicator are delegated to [setCurrentIndicator].
     */
    private fun updateIndicator() {
        val layoutManager = binding.highlightProductsView.layoutManager as? LinearLayoutManager ?: return
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
            return
        }
        // The loop bound is the total item count; the loop actually stops at the first position
        // without a laid-out view, or once an item starts past the right edge.
        val lastVisibleItemPosition = layoutManager.itemCount
        var maxVisibilityRatio = 0f
        var mostVisiblePosition = firstVisibleItemPosition
        for (position in firstVisibleItemPosition until lastVisibleItemPosition) {
            val view = layoutManager.findViewByPosition(position) ?: break
            val itemLeft = max(0, view.left)
            val itemRight = view.right
            // Example: with a RecyclerView 1000px wide, an item spanning 700 to 1300 shows 300 of
            // 600px (ratio 0.5). An item spanning -200 to 400 shows 400 of 600px (ratio about
            // 0.67), so the second one wins.
            val visibleWidth = if (itemRight > binding.highlightProductsView.width) {
                binding.highlightProductsView.width - view.left
            } else {
                itemRight - itemLeft
            }
            val visibilityRatio = visibleWidth.toFloat() / view.width
            // The strict comparison keeps the earlier position when two items are equally visible.
            if (visibilityRatio > maxVisibilityRatio) {
                maxVisibilityRatio = visibilityRatio
                mostVisiblePosition = position
            }

            // Early exit if we've gone beyond visible area
            if (view.left > binding.highlightProductsView.width) {
                break
            }
        }
        // The indicator is updated only when the most visible item changes, to avoid redrawing
        // every dot on each scroll pixel.
        if (mostVisiblePosition != currentPosition) {
            setCurrentIndicator(mostVisiblePosition)
        }
    }

    /**
     * Scrolls the RecyclerView to show the specified position and updates the indicator.
     *
     * Note: This function only centers the item if it's an intermediate
     * element. If the target position (`index`) is the first or last item in the list, it is scrolled
     * with offset 0 instead of being forced to the center.
     *
     * @param index The position to scroll to.
     */
    private fun scrollToPosition(index: Int) {
        val layoutManager = binding.highlightProductsView.layoutManager as? LinearLayoutManager ?: return
        val itemCount = highlightProductsAdapter.itemCount

        // Out-of-range indexes and lists of zero or one item return without scrolling or changing
        // the selected dot.
        if (index < 0 || index >= itemCount || itemCount <= 1) {
            return
        }

        // The first and last items are aligned with offset 0; only middle items go through the
        // posted centering step.
        if (index <= 0 || index >= itemCount - 1) {
            layoutManager.scrollToPositionWithOffset(index, SCROLL_OFFSET)
        } else {
            val recyclerViewWidth = binding.highlightProductsView.width
            val paddingEnd = binding.highlightProductsView.paddingRight

            // Scrolling first brings the target into layout, so findViewByPosition can find it in
            // the posted callback; width and padding are captured before that.
            layoutManager.scrollToPosition(index)
            binding.highlightProductsView.post {
                scrollToPositionAfterLayout(layoutManager, index, recyclerViewWidth, paddingEnd)
            }
        }
        // The dot is selected immediately, before the posted centering finishes.
        setCurrentIndicator(index)
    }

    private fun scrollToPositionAfterLayout(
        layoutManager: LinearLayoutManager,
        index: Int,
        recyclerViewWidth: Int,
        paddingEnd: Int
    ) {
        val itemView = layoutManager.findViewByPosition(index)
        // If the item is still not laid out, a width of 0 is used, which pushes the offset toward
        // half the RecyclerView width.
        val itemWidth = itemView?.width ?: 0
        val horizontalSpacingPx = dpToPx(ITEM_SPACING_DP.toInt())
        // Example at density 2.625, width 1080, no padding, itemWidth 600, index 2: spacing is
        // 21px, so (1080 - 0 - 600) / 2 - 42 = 198. The max keeps the offset from going below 0.
        val centerOffset = (recyclerViewWidth - paddingEnd * 2 - itemWidth) / 2 - (horizontalSpacingPx * index)
        layoutManager.scrollToPositionWithOffset(index, max(SCROLL_OFFSET, centerOffset))
    }

    /**
     * Handles the click event for an indicator.
     */
    private fun onIndicatorClick(position: Int, view: View) {
        scrollToPosition(position)
    }

    /**
     * Uses the system display density and truncates toward zero, e.g. 3dp at density 2.625 gives
     * 7px.
     */
    private fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    private fun observeViewModel(onProductsHighlight: ((List<String>) -> Unit)?) {
        // A view-tree LifecycleOwner must be reachable from this view when init runs, otherwise
        // this throws.
        val lifecycleOwner = findViewTreeLifecycleOwner() ?: throw IllegalArgumentException("Cannot find LifecycleOwner")
        lifecycleOwner.lifecycleScope.launch {
            // OnProductClicked is the only action handled; it reaches the click listener supplied
            // to init.
            viewModel.actions.collect { action ->
                when (action) {
                    is UiAction.OnProductClicked -> onProductClickedListener?.invoke(action.product)
                }
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { screenState ->
                renderUiState(screenState)
                // After every render, the ids of the highlighted items are reported to the
                // optional callback, including an empty list.
                onProductsHighlight?.invoke(screenState.highlightedItems.map { it.id })
            }
        }
    }

    internal fun renderUiState(screenState: HighlightProductsStateV2) {
        val oldProducts = highlightProductsAdapter.currentList
        // Null entries are dropped. The plain product list is cached for later width and indicator
        // calculations made after orientation changes.
        val newProducts = screenState.highlightedItems.filterNotNull().toList()
        products = newProducts.map { it.product }
        when (val layoutParams = binding.highlightProductsView.layoutParams) {
            is LinearLayout.LayoutParams -> {
                layoutParams.bottomMargin = when {
                    // The margin is applied only when the parent uses LinearLayout params: 3dp in
                    // landscape or with several items, 0 when empty, 12dp for a single portrait
                    // item.
                    isLandScape || newProducts.size > 1 -> dpToPx(3)
                    newProducts.isEmpty() -> SCROLL_OFFSET
                    else -> dpToPx(12)
                }
            }
        }
        when {
            // Only the first non-empty list slides the carousel in, after the adapter has
            // committed the items.
            oldProducts.isEmpty() && newProducts.isNotEmpty() -> {
                // First submission
                highlightProductsAdapter.submitList(newProducts) {
                    renderItemsAndAnimateIn(newProducts)
                }
            }
            // Switching between one item and several first clears the list, then submits the new
            // one through submitItemsToAdapter, without a slide-in.
            oldProducts.size == 1 && newProducts.size > 1 ||
                newProducts.size == 1 && oldProducts.size > 1 -> {
                // Clear first, then submit
                highlightProductsAdapter.submitList(null) {
                    submitItemsToAdapter(newProducts)
                }
            }
            else -> {
                // Normal update
                highlightProductsAdapter.submitList(newProducts) {
                    renderItemsAfterPost(newProducts)
                }
            }
        }
        when (newProducts.isNotEmpty()) {
            // Impression checks are scheduled only while there is content, and cancelled when the
            // list becomes empty.
            true -> recyclerViewItemsImpressionsTracker.scheduleImpressionsCheckNoRepeat()
            false -> recyclerViewItemsImpressionsTracker.cancelImpressionsCheck()
        }
    }

    private fun submitItemsToAdapter(
        products: List<HighlightedItemV2>
    ) {
        highlightProductsAdapter.submitList(products) {
            renderItemsAndUpdateIndicator(products)
        }
    }

    /**
     * Updates the visibility and layout of the product indicators after the orientation was changed.
     */
    private fun updateAdapterForOrientation(widthPx: Int) {
        // Uses the cached products rather than the adapter list, so the count matches the last
        // rendered state.
        updateAdapterItemConfig(widthPx, isLandScape)
        updateIndicatorVisibility(products.size)
    }

    private fun renderItemsAndAnimateIn(products: List<HighlightedItemV2>) {
        updateIndicatorVisibility(products.size)
        // Dot visibility updates immediately. The selected dot is computed after the newly
        // submitted items are laid out, while the slide-in starts at once.
        binding.highlightProductsView.post { updateIndicatorAfterRender(products) }
        animateIn()
    }

    private fun renderItemsAndUpdateIndicator(products: List<HighlightedItemV2>) {
        updateIndicatorVisibility(products.size)
        binding.highlightProductsView.post { updateIndicatorAfterAnimateIn(products) }
    }

    private fun renderItemsAfterPost(products: List<HighlightedItemV2>) {
        updateIndicatorVisibility(products.size)
        binding.highlightProductsView.post { updateIndicatorAfterPostScroll(products) }
    }

    /**
     * For more than one product, this reads the layout, then resets to the first item, which also
     * selects dot 0.
     */
    private fun updateIndicatorAfterRender(products: List<HighlightedItemV2>) {
        updateIndicator()
        if (products.size > 1) {
            scrollToPosition(DEFAULT_POSITION)
        }
    }

    /**
     * Same steps as updateIndicatorAfterRender, run after the clear-then-submit path.
     */
    private fun updateIndicatorAfterAnimateIn(products: List<HighlightedItemV2>) {
        updateIndicator()
        if (products.size > 1) {
            scrollToPosition(DEFAULT_POSITION)
        }
    }

    /**
     * Same steps as updateIndicatorAfterRender, run after a normal list update.
     */
    private fun updateIndicatorAfterPostScroll(products: List<HighlightedItemV2>) {
        updateIndicator()
        if (products.size > 1) {
            scrollToPosition(DEFAULT_POSITION)
        }
    }

    private fun updateIndicatorVisibility(productsCount: Int) {
        // Examples: two products in portrait show the dots; one does not. Three in landscape pass
        // the threshold, but the container still stays hidden because it is landscape.
        val shouldShowIndicator = if (isLandScape) {
            productsCount > LANDSCAPE_INDICATOR_THRESHOLD
        } else {
            productsCount > PORTRAIT_INDICATOR_THRESHOLD
        }
        binding.indicatorContainer.isVisible = shouldShowIndicator && !isLandScape
        if (shouldShowIndicator) {
            // For 2 or 3 products only that many leading dots show; for 4 or more, every dot
            // shows. When shouldShowIndicator is false, dot visibilities are left unchanged.
            if (productsCount in LANDSCAPE_WRAP_CONTENT_THRESHOLD until LANDSCAPE_INDICATOR_THRESHOLD + 2) {
                indicators.forEachIndexed { index, imageView ->
                    imageView.isVisible = index < productsCount
                }
            } else {
                indicators.forEach { it.isVisible = true }
            }
        }
    }

    /**
     * Sets the width of the container view based on the current orientation and product count.
     * Calculates item width considering the number of visible items and gaps.
     * @param widthPx The parent width in pixels.
     */
    private fun setContainerWidthByOrientation(widthPx: Int) {
        val minWidth = resources.getDimensionPixelSize(R.dimen.fw_shopping__highlight_product_width)
        val itemsToShow = if (isLandScape) LANDSCAPE_ITEMS_TO_SHOW else PORTRAIT_ITEMS_TO_SHOW
        val gapCount = if (isLandScape) LANDSCAPE_GAP_COUNT else PORTRAIT_GAP_COUNT
        // Examples at density 2.625 (8dp is 21px): landscape width 1920 gives (1920 - 42) / 2.5 =
        // 751px, and portrait width 1080 gives (1080 - 21) / 1.5 = 706px, each raised to the
        // minimum dimension if smaller.
        val calculatedItemWidth = ((widthPx - ITEM_SPACING_DP.dpToPx(context) * gapCount) / itemsToShow).toInt()
        val finalWidth = max(minWidth, calculatedItemWidth)
        val productsSize = products.size
        binding.highlightProductsView.layoutParams = binding.highlightProductsView.layoutParams.apply {
            // The result is WRAP_CONTENT whenever landscape and MATCH_PARENT in portrait, whatever
            // the product count.
            width = if ((isLandScape && productsSize <= LANDSCAPE_WRAP_CONTENT_THRESHOLD) || isLandScape) {
                LayoutParams.WRAP_CONTENT
            } else {
                LayoutParams.MATCH_PARENT
            }
        }
        binding.highlightProductsView.post {
            // The adapter gets the final width and the indicator visibility is refreshed in a
            // posted callback, after the layout params change has been queued.
            updateAdapterForOrientation(finalWidth)
        }
    }

    private fun updateAdapterItemConfig(
        widthInPx: Int,
        isLandscape: Boolean
    ) {
        highlightProductsAdapter.updateAdapterItemConfig(widthInPx, isLandscape)
    }

    /**
     * Sets the visual indicator at the specified position as the currently active indicator.
     *
     * Changes the image resource of the corresponding [ImageView] to a selected state icon
     * (`indicator_selected`) and resets all other indicators to the unselected state (`indicator_unselected`),
     * providing clear feedback to the user about which product item is currently in focus.
     *
     * @param position The 0-based index of the product item for which the indicator should be highlighted.
     */
    private fun setCurrentIndicator(position: Int) {
        // Positions beyond the dot count select the last dot, e.g. position 4 with three dots
        // selects dot 2.
        currentPosition = position.coerceIn(0, indicators.lastIndex)
        val selectedIndex = currentPosition
        indicators.indices.forEach { i ->
            val resId = if (i == selectedIndex) {
                R.drawable.fw_shopping__indicator_selected
            } else {
                R.drawable.fw_shopping__indicator_unselected
            }
            indicators[i].setImageResource(resId)
        }
    }

    private fun setupImpressionsTracking() {
        recyclerViewItemsImpressionsTracker.init(
            recyclerView = binding.highlightProductsView,
            impressionsListener = object : RecyclerViewItemsImpressionsTracker.ImpressionsListener {
                // Each impression callback ends in onProductsImpressed.
                override fun onImpressionReceived(impressionItems: Set<Int>) = onProductsImpressed(emptySet())
            }
        )
    }

    private fun onProductsImpressed(items: Set<HighlightedItemV2>) {
        // The view model is given the impression listener passed to init, to invoke with the
        // products it reports.
        viewModel.onImpressed(onProductImpressionListener)
    }
}
