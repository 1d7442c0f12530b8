/*
 * Wraps a ShoppingBottomSheet in a non-clickable FrameLayout and exposes a small set of calls for
 * a host screen. Calls are forwarded to the sheet, its BottomSheetBehavior or its shared view
 * model. State edits go through update on stateMutable, which replaces the whole state and leaves
 * a null state as it is. prepare hands the sheet its feed element, products and lifecycle, and
 * openProductList shows it. Dismiss and expand events from the sheet run the lambdas stored by
 * setOnDismissListener and setOnShownListener, and are skipped while those are still null.
 */
package com.zendevia.shopping.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.product.Product
import com.zendevia.shopping.ShoppingTrackingEvent
import com.zendevia.shopping.internal.ShoppingPagerAdapter
import com.zendevia.shopping.internal.buildAttributesSelection
import com.zendevia.shopping.internal.toProductPayload
import com.zendevia.shopping.internal.bottomsheet.BottomSheetListener
import com.zendevia.shopping.internal.bottomsheet.ShoppingBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

class ShoppingOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle),
    BottomSheetListener {
    /**
     * The anonymous listener set here, not the overlay's own overrides, is what this code
     * registers on the sheet. Only its onDismissed and onExpanded do anything, and each forwards
     * to a stored action.
     */
    private val shoppingBottomSheet =
        ShoppingBottomSheet(context).apply {
            setListener(
                object : BottomSheetListener {
                    override fun onCollapsed() {
                    }

                    override fun onDismissed() {
                        this@ShoppingOverlay.onDismissedAction?.invoke()
                    }

                    override fun onExpanded() {
                        this@ShoppingOverlay.onShownAction?.invoke()
                    }

                    override fun onSlideFromExpand() {
                    }

                    override fun onSlideToExpand() {
                    }

                    override fun onStateChanged(state: Int) {
                    }

                    override fun onTouchOutside() {
                    }
                },
            )
            // INVISIBLE keeps the sheet in layout, unlike GONE, while it is not drawn.
            visibility = INVISIBLE
        }

    private var onDismissedAction: (() -> Unit)? = null
    private var onShownAction: (() -> Unit)? = null

    init {
        // A non-clickable FrameLayout does not consume touches on its own empty area.
        isClickable = false
        addView(shoppingBottomSheet)
    }

    fun backButtonPressed() {
        shoppingBottomSheet.viewModel.sharedViewModel
            .onBackPressed()
    }

    fun hide() {
        // Does nothing while the sheet has no behavior.
        shoppingBottomSheet.behavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun highlightProduct(productIds: List<String>) {
        // A null state stays null. highlightedProductIds is replaced, not merged.
        shoppingBottomSheet.sharedViewModel.stateMutable.update { state ->
            state?.copy(
                highlightedProductIds = productIds,
            )
        }
    }

    fun onFragmentAspectRatioChanged(
        aspectRatio: Float,
        parentWidth: Int,
        parentHeight: Int,
    ) {
        // Set the max height ratio to fill the whole screen height.
        shoppingBottomSheet.behavior?.maxHeight = (Resources.getSystem().displayMetrics.heightPixels * 1f).toInt()
        shoppingBottomSheet.screenSize = aspectRatio
        shoppingBottomSheet.currentFragment = parentWidth
        shoppingBottomSheet.activeProductIndex = parentHeight
        try {
            // The as? cast yields null when the pager has no adapter or one of another type, and
            // updateFragmentSizes is then skipped.
            val pagedAdapter =
                shoppingBottomSheet.binding.bottomSheetPager.adapter as? ShoppingPagerAdapter
            pagedAdapter?.updateFragmentSizes(aspectRatio, parentWidth, parentHeight)
        } catch (ignored: Exception) {
        }
    }

    fun onProductCardClicked(product: Product) {
        shoppingBottomSheet.sharedViewModel.onProductClick(product)
    }

    /**
     * ClickShoppingBag is tracked only when there is state to build a payload from. The sheet is
     * shown either way.
     */
    fun openProductList() = with(shoppingBottomSheet.sharedViewModel) {
        val shoppingContent = state.value
        if (shoppingContent != null) {
            trackEvent(ShoppingTrackingEvent.ClickShoppingBag(shoppingContent.toProductPayload()))
        }
        shoppingBottomSheet.show()
    }

    /**
     * Returns whatever hydrateProducts returns. coroutineScope suspends until that call completes
     * and rethrows any failure to the caller.
     */
    suspend fun requestHydration(product: List<Product>): List<Product> {
        val viewModel = shoppingBottomSheet.sharedViewModel
        return coroutineScope {
            viewModel.hydrateProducts(product)
        }
    }

    fun setOnDismissListener(onDismiss: () -> Unit) {
        onDismissedAction = onDismiss
    }

    fun setOnShownListener(onShown: () -> Unit) {
        onShownAction = onShown
    }

    fun updateProducts(products: List<Product>) {
        shoppingBottomSheet.sharedViewModel.stateMutable.update { state ->
            if (state == null) return@update state

            // If the current product's id is in the new list, that new copy becomes current.
            // Otherwise the old product stays current even though productsList no longer holds it.
            // Example: current id b and products [a, b2 with id b] gives b2 as the current
            // product.
            val firstProductInNewList = products.firstOrNull { it.id == state.currentProduct.id }
                ?: state.currentProduct
            val updatedAttributeSelection =
                firstProductInNewList.buildAttributesSelection().map { selectedAttribute ->
                    // Find the attribute in the old selection whose name matches the name of the new attribute.
                    // If it exists and has a selectedOption, copy this option string to the selectedOption of the new attribute.
                    // If no match is found or the old attribute has no selectedOption, keep the new attribute as is.
                    val matchingAttributeSelection =
                        state.currentUserSelection.firstOrNull { oldSelection ->
                            oldSelection.name == selectedAttribute.name
                        }

                    // Example: the old selection has size=M and color with an empty option, and
                    // the new attributes are size, color and fit. Size gets M, while color and fit
                    // keep their built values, because an empty option counts as none.
                    matchingAttributeSelection
                        ?.selectedOption
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { selectedAttribute.withSelectedOption(it) }
                        ?: selectedAttribute
                }

            // productsList is replaced wholesale by the incoming list, not merged.
            state.copy(
                productsList = products,
                currentUserSelection = updatedAttributeSelection,
                currentProduct = firstProductInNewList,
            )
        }
    }

    override fun onCollapsed() {
    }

    /**
     * Runs the same stored action as the sheet listener's onDismissed, for code that uses this
     * overlay as a BottomSheetListener.
     */
    override fun onDismissed() {
        onDismissedAction?.invoke()
    }

    override fun onExpanded() {
    }

    override fun onSlideFromExpand() {
    }

    override fun onSlideToExpand() {
    }

    override fun onStateChanged(state: Int) {
    }

    override fun onTouchOutside() {
    }

    fun destroy() {
        // Cleanup is left to the sheet's release. Nothing here is reset, so the stored dismiss and
        // shown actions stay set.
        shoppingBottomSheet.release()
    }

    fun prepare(
        feedElement: FeedElement,
        products: List<Product>,
        productKeyMoments: List<ProductKeyMoment> = emptyList(),
        parentLifecycle: Lifecycle,
        fragmentManager: FragmentManager,
    ) {
        // All arguments pass straight to showProducts. productKeyMoments defaults to an empty
        // list.
        shoppingBottomSheet.showProducts(
            feedElement = feedElement,
            products = products,
            productKeyMoments = productKeyMoments,
            parentLifecycle = parentLifecycle,
            fragmentManager = fragmentManager,
        )
    }

    internal fun setOnShoppingEventListener(onShoppingEventListener: (ShoppingTrackingEvent) -> Unit) {
        shoppingBottomSheet.setOnShoppingEventListener(onShoppingEventListener)
    }

    fun setParentScopeId(parentScopeId: String) {
        shoppingBottomSheet.setParentScopeId(parentScopeId)
    }
}
