/*
 * Supplies the four pages of the shopping pager and forwards layout measurements to the product
 * details page. updateFragmentSizes remembers the latest ratio, width and height and pushes them
 * into a details fragment that already exists. createFragment applies the same remembered values
 * when the details page is built later. In both paths, the values go straight to the fragment's
 * adapter once its scope has a parent; otherwise they go into the fragment's pending fields.
 */
package com.zendevia.shopping.internal

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zendevia.shopping.internal.productdetails.ProductDetailsAdapter
import com.zendevia.shopping.internal.productdetails.ProductDetailsFragment
import com.zendevia.shopping.internal.productoptions.ProductOptionsFragment
import com.zendevia.shopping.internal.products.ProductsFragment
import com.zendevia.shopping.internal.shared.ScreenType

internal class ShoppingPagerAdapter(
    private val parentScopeId: String,
    private val shoppingImpl: ShoppingImpl,
    private val childFragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(childFragmentManager, lifecycle) {
    private var ratio: Float = 0.0f
    private var width: Int = 0
    private var height: Int = 0
    /**
     * FragmentStateAdapter tags the fragments it adds with "f" plus the item id, which by default
     * equals the position, so looking up "f0" to "f3" visits each existing page. Only a
     * ProductDetailsFragment is updated, and pages not yet created are skipped.
     */
    fun updateFragmentSizes(ratio: Float, width: Int, height: Int) {
        ScreenType.values().forEachIndexed { index, _ ->
            this.ratio = ratio
            this.width = width
            this.height = height
            try {
                (childFragmentManager.findFragmentByTag("f$index") as? ProductDetailsFragment)?.let {
                    if (it.scope.parentScope != null) {
                        val adapter = it.adapter
                        // Example: a ratio of 1.5 after 0.8 flips isScrolling from false to true,
                        // so hasChanged is true and item 0 is rebound; a following call with 1.2
                        // leaves hasChanged false.
                        val isRatioAboveOne = ratio > 1.0f
                        val hasChanged = isRatioAboveOne != adapter.isScrolling
                        adapter.isScrolling = isRatioAboveOne
                        adapter.highlightedPosition = width
                        adapter.stickyHeaderHeight = height
                        // Only the first item is rebound when the ratio side changes
                        if (hasChanged) {
                            adapter.notifyItemChanged(0)
                        }
                    } else {
                        it.pendingRatio = ratio
                        it.pendingWidth = width
                        it.pendingHeight = height
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> ProductsFragment().apply {
            arguments = Bundle().apply {
                putString(
                    "DI_PARENT_SCOPE_ID_ARG",
                    parentScopeId
                )
            }
        }

        1 -> ProductDetailsFragment().apply {
            arguments = Bundle().apply {
                putString(
                    "DI_PARENT_SCOPE_ID_ARG",
                    parentScopeId
                )
            }
        }.also {
            // All three values still at their initial zero means no size has been reported yet, so
            // the new page keeps its defaults.
            if (ratio > 0.0f && width > 0 && height > 0) {
                if (it.scope.parentScope != null) {
                    val adapter = it.adapter
                    val isRatioAboveOne = ratio > 1.0f
                    val hasChanged = isRatioAboveOne != adapter.isScrolling
                    adapter.isScrolling = isRatioAboveOne
                    adapter.highlightedPosition = width
                    adapter.stickyHeaderHeight = height
                    if (hasChanged) {
                        adapter.notifyItemChanged(0)
                    }
                } else {
                    it.pendingRatio = ratio
                    it.pendingWidth = width
                    it.pendingHeight = height
                }
            }
        }

        2 -> ProductOptionsFragment().apply {
            arguments = Bundle().apply {
                putString(
                    "DI_PARENT_SCOPE_ID_ARG",
                    parentScopeId
                )
            }
        }

        // The cart page is whatever fragment the factory held by ShoppingImpl returns at creation
        // time.
        3 -> shoppingImpl.embeddedCartFactory.getInstance()

        else -> {
            throw IllegalStateException(
                "Invalid adapter position: $position. Possible values are in range 0..${
                    ScreenType.values().lastIndex
                }"
            )
        }
    }

    /**
     * The count follows ScreenType, while createFragment handles only positions 0 to 3 and throws
     * for any other, so the two must change together.
     */
    override fun getItemCount() = ScreenType.values().size
}
