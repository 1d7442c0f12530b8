/*
 * Shows a list of highlighted products as a FrameLayout that slides in horizontally when the list
 * goes from empty to non-empty. The host must call init, which stores the click and impression
 * callbacks, sets up the RecyclerView, and collects the view model's actions and UI state in the
 * lifecycle scope of the view tree's owner. It also wires impression tracking to the view model.
 * Each state is rendered into the adapter, and non-empty states pass their item ids to the
 * optional highlight callback. Impression checks are scheduled while items exist or when the view
 * becomes visible, cancelled when the list empties, and the tracker is destroyed on detach.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.product.presentation

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendevia.common.product.Product
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.lazyViewModel
import com.zendevia.di.common.DiParameter
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.scope.DiScope
import com.zendevia.di.scope.lazyInject
import com.zendevia.imageloading.ImageLoader
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewHighlightedProductsBinding
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.highlightedProductsScope
import com.zendevia.uikit.util.impressions.RecyclerViewItemsImpressionsTracker
import kotlinx.coroutines.launch

internal class HighlightProductsViewV1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ViewScopeComponent {

    override val view: ViewGroup = this
    override val scope: DiScope = highlightedProductsScope()

    private val viewModel: HighlightProductsViewModelV1 by lazyViewModel()
    /**
     * Inflating with attachToParent set to true adds the layout as a child of this FrameLayout
     * during construction.
     */
    private val binding = FwLivestreamPlayerViewHighlightedProductsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    private val imageLoader: ImageLoader by lazyInject()
    /**
     * Reading imageLoader here runs its delegate, so the injection resolves while the view is
     * being constructed.
     */
    private val highlightProductsAdapter = HighlightProductsAdapterV1(imageLoader)
    private var onProductClickedListener: ((Product) -> Unit)? = null
    private var onProductImpressionListener: ((Product) -> Unit)? = null
    /**
     * The 50 percent visibility and 1000 ms duration constants reach the tracker as DI parameters
     * under the two qualifier strings.
     */
    private val recyclerViewItemsImpressionsTracker: RecyclerViewItemsImpressionsTracker by lazyInject(
        paramsHolder = ParametersHolder(
            listOf(
                DiParameter(IMPRESSION_VISIBILITY_PERCENTAGE, "IMPRESSION_VISIBILITY_PERCENTAGE_THRESHOLD_QUALIFIER"),
                DiParameter(IMPRESSION_DURATION_MILLIS, "IMPRESSION_DURATION_MILLIS_QUALIFIER")
            )
        )
    )

    private fun animateIn(onAnimationEnded: () -> Unit = {}) {
        // Start just outside the parent on the side the view slides in from
        x = if (resources.configuration.layoutDirection == LAYOUT_DIRECTION_RTL) {
            // With a parent 400 wide and this view 300 wide, LTR starts at x = 400 and RTL starts
            // at x = -300, fully off screen either way.
            width * -1f
        } else {
            (parent as ViewGroup).width.toFloat()
        }
        // Setting x only changed translationX, so animating translationX back to 0 lands the view
        // at its laid-out position.
        animateX(0f, onAnimationEnded = onAnimationEnded)
    }

    /**
     * The delay parameter is used as the animation duration, which defaults to 100 ms.
     */
    private fun animateX(
        x: Float,
        delay: Long = ANIMATION_DURATION,
        onAnimationEnded: () -> Unit = {}
    ) {
        // The view's ViewPropertyAnimator is shared, so setListener replaces any listener left
        // from an earlier animation.
        this.animate().translationX(x).setListener(object : AnimationListener() {
            override fun onAnimationEnd(animation: Animator) {
                onAnimationEnded.invoke()
            }
        }).setDuration(delay).start()
    }

    private fun FwLivestreamPlayerViewHighlightedProductsBinding.initializeRecyclerView() {
        highlightProductsView.apply {
            val linearLayoutManager =
                LinearLayoutManager(context)
            // With reverseLayout, the first list item sits at the bottom and later items stack
            // upward.
            linearLayoutManager.reverseLayout = true
            layoutManager = linearLayoutManager
            adapter = highlightProductsAdapter
        }
    }

    private fun observeViewModel(onProductsHighlight: (
        (highlightedProducts: List<String>) -> Unit)?
    ) {
        // Throws unless the view is already in a hierarchy where a lifecycle owner has been set,
        // so init must run after that point.
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
            ?: throw IllegalArgumentException("Cannot find LifecycleOwner")

        lifecycleOwner.lifecycleScope.launch {
            // Only OnProductClicked actions are forwarded, and they are dropped if no click
            // listener is set.
            viewModel.actions.collect { viewAction ->
                onProductClickedListener?.let {
                    if (viewAction is UiAction.OnProductClicked) {
                        it(viewAction.product)
                    }
                }
            }
        }

        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { screenState ->
                renderUiState(screenState)
                // An empty state produces no ids, so the highlight callback is skipped rather than
                // called with an empty list.
                screenState.highlightedItems.map {
                    it.id
                }.also { highlightsIds ->
                    if (highlightsIds.isNotEmpty()) {
                        onProductsHighlight?.invoke(highlightsIds)
                    }
                }
            }
        }
    }

    /**
     * The view slides in only on an empty-to-filled change: going from 0 items to 2 submits the
     * list and animates, while going from 2 to 3 only submits.
     */
    fun renderUiState(screenState: HighlightProductsStateV1) {
        val existingItems = highlightProductsAdapter.currentList
        val updatedItems = screenState.highlightedItems.toList()

        if (existingItems.isEmpty() && updatedItems.isNotEmpty()) {
            highlightProductsAdapter.submitList(updatedItems)
            animateIn()
        } else {
            highlightProductsAdapter.submitList(updatedItems)
        }
        if (updatedItems.isNotEmpty()) {
            recyclerViewItemsImpressionsTracker.scheduleImpressionsCheckNoRepeat()
        } else {
            recyclerViewItemsImpressionsTracker.cancelImpressionsCheck()
        }
    }

    private fun FwLivestreamPlayerViewHighlightedProductsBinding.setupImpressionsTracking() {
        recyclerViewItemsImpressionsTracker.initWithOutSchedule(
            recyclerView = highlightProductsView,
            impressionsListener = object : RecyclerViewItemsImpressionsTracker.ImpressionsListener {
                override fun onImpressionReceived(impressionItems: Set<Int>) {
                    // The visible positions are ignored; the view model is handed the listener and
                    // decides which products to report.
                    viewModel.onImpressed(onProductImpressionListener)
                }
            }
        )
    }

    fun init(
        onProductClicked: (Product) -> Unit,
        onProductImpression: (Product) -> Unit,
        onProductsHighlight: ((highlightedProducts: List<String>) -> Unit)? = null
    ) {
        binding.apply {
            bindDiToViewLifecycle()
            // The listeners are stored before observeViewModel starts collecting, so the first
            // emitted action can already reach them.
            this@HighlightProductsViewV1.onProductClickedListener = onProductClicked
            this@HighlightProductsViewV1.onProductImpressionListener = onProductImpression
            initializeRecyclerView()
            observeViewModel(onProductsHighlight)
            setupImpressionsTracking()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Re-arms the impression check each time the view becomes visible, even if items were
        // already shown.
        if (visibility == VISIBLE) {
            recyclerViewItemsImpressionsTracker.scheduleImpressionsCheckNoRepeat()
        }
    }

    /**
     * Gives no-op defaults for every callback, so subclasses override only the ones they need.
     */
    abstract class AnimationListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
    }

    override fun onDetachedFromWindow() {
        // Destroying the tracker on detach stops impression work tied to the RecyclerView after
        // the view leaves the window.
        recyclerViewItemsImpressionsTracker.destroy()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val ANIMATION_DURATION = 100L
        private const val IMPRESSION_DURATION_MILLIS = 1000L
        private const val IMPRESSION_VISIBILITY_PERCENTAGE = 50
    }
}
