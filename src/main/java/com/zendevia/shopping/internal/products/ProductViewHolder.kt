/*
 * Binds one ProductListItem into a product row: title, subtitle, price views, discount, position
 * label, key-moment badge, styling and icon, and sets the row's click handling. The adapter
 * supplies shared collaborators: applyItemStyle for theming, imageLoader for icons, and
 * clickListener.viewModel for the shared ShoppingViewModel and options. A row click does nothing
 * for an unavailable product. Otherwise it tracks a ClickProductListItem event. It then either
 * passes the product to handleProductCardClick or replaces the shopping state and switches to the
 * details screen. bind must run on every rebind, since each listener and view visibility is reset
 * from the current item.
 */
package com.zendevia.shopping.internal.products

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.imageloading.ImageLoaderConfig
import com.zendevia.shopping.ProductCardsOptions
import com.zendevia.shopping.R
import com.zendevia.shopping.ShoppingTheme
import com.zendevia.shopping.ShoppingTrackingEvent
import com.zendevia.shopping.databinding.FwShoppingItemProductBinding
import com.zendevia.shopping.internal.shared.DismissEvent
import com.zendevia.shopping.internal.shared.ScreenType
import com.zendevia.shopping.internal.shared.SelectProductDetailsAction
import com.zendevia.shopping.internal.shared.ShoppingViewModel
import com.zendevia.shopping.internal.shared.ShoppingState
import com.zendevia.shopping.internal.toProductPayload
import com.zendevia.shopping.util.applyRoundedCornersFixed
import com.zendevia.utility.setOnSingleClick
import kotlinx.coroutines.flow.update

/*
 * The viewHolder for a list item that holds a product.
 */
internal class ProductViewHolder(
    private val adapter: ProductListAdapter,
    private val binding: FwShoppingItemProductBinding,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * position is zero-based; the sort label shows position + 1, so the first row (position 0)
     * displays 1 through the format string.
     */
    fun bind(item: ProductListItem, position: Int) {
        binding.tvTitle.text = item.productName
        binding.tvSubTitle.isVisible = item.productSubtitle?.isNotEmpty() == true
        binding.tvSubTitle.text = item.productSubtitle
        // When hidePrice is set, all three price views are hidden whatever priceLabel holds.
        if (item.hidePrice) {
            binding.tvOriginalPrice.isVisible = false
            binding.tvPrice.isVisible = false
            binding.tvDiscount.isVisible = false
        } else {
            val originalPrice = item.priceLabel.originalPrice
            val price = item.priceLabel.price

            when {
                // With both prices present, the original price is shown struck through next to the
                // current price.
                originalPrice != null && price != null -> {
                    binding.tvOriginalPrice.isVisible = true
                    // The strikethrough spans the whole string, from 0 to its length;
                    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unstruck.
                    val spannableString = SpannableString(originalPrice).apply {
                        setSpan(
                            StrikethroughSpan(),
                            0,
                            originalPrice.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    }
                    binding.tvOriginalPrice.text = spannableString

                    binding.tvPrice.isVisible = true
                    binding.tvPrice.text = price
                }
                // A null price hides both price views, even when originalPrice is set.
                price == null -> {
                    binding.tvOriginalPrice.isVisible = false
                    binding.tvPrice.isVisible = false
                }
                else -> {
                    // This branch means originalPrice is null and price is set, so only the
                    // current price is shown.
                    binding.tvOriginalPrice.isVisible = false
                    binding.tvPrice.isVisible = true
                    binding.tvPrice.text = price
                }
            }

            val discount = item.priceLabel.discount
            // The discount view is visible only for a non-null, non-empty string; the text is
            // assigned either way.
            binding.tvDiscount.isVisible = discount?.isNotEmpty() == true
            binding.tvDiscount.text = item.priceLabel.discount
        }

        binding.tvSort.text = binding.root.context.getString(
            R.string.fw_shopping__product_position,
            (position + 1),
        )
        binding.keyMoment.init(isDarkTheme = item.theme == ShoppingTheme.DARK)

        binding.keyMoment.isVisible = item.hasKeyMoment
        // The listener is reassigned on each bind, so a recycled holder calls the current item's
        // callback and not a previous one.
        binding.keyMoment.setOnClickListener { view -> onKeyMomentClick(item, view) }
        val isAvailable = item.product.isAvailable
        // Availability drives the styling here and also gates the row click below.
        adapter.applyItemStyle(binding, item.theme, isAvailable, item.isHighlighted)

        binding.ivProductIcon.applyRoundedCornersFixed(6f)
        if (item.iconUrl != null) {
            // Clearing the drawable first keeps a recycled row from showing the previous product's
            // image while the new one loads; the placeholder covers loading and errors.
            binding.ivProductIcon.setImageDrawable(null)
            val config = ImageLoaderConfig.Builder()
                .placeholder(R.drawable.fw_shopping__product_placeholder)
                .error(R.drawable.fw_shopping__product_placeholder)
                .build()
            adapter.imageLoader.load(item.iconUrl, binding.ivProductIcon, config)
        } else {
            binding.ivProductIcon.setImageResource(R.drawable.fw_shopping__product_placeholder)
        }

        binding.root.setOnSingleClick {
            if (isAvailable) {
                val adapterViewModel = adapter.clickListener.viewModel
                val sharedViewModel: ShoppingViewModel = adapterViewModel.shoppingSharedViewModel
                val viewOptions = adapterViewModel.shoppingOptions
                // isCustom is true only for ProductCardsOptions.Custom and is reported in the
                // tracking event.
                val isCustom = viewOptions.productCardsOptions is ProductCardsOptions.Custom
                sharedViewModel.trackEvent(
                    ShoppingTrackingEvent.ClickProductListItem(isCustom, item.product.toProductPayload()),
                )

                // With a host product card listener, the click is handed to handleProductCardClick
                // instead of opening the details screen directly.
                if (sharedViewModel.shoppingImpl.onProductCardClickListener != null) {
                    sharedViewModel.handleProductCardClick(
                        item.product,
                        SelectProductDetailsAction(
                            sharedViewModel,
                            item.product,
                        ),
                    )
                } else {
                    // The state is replaced with the product's state before the screen switches to
                    // PRODUCT_DETAILS, and only then is a DismissEvent emitted.
                    val newState: ShoppingState = sharedViewModel.buildStateForProduct(item.product)
                    sharedViewModel.stateMutable.update { newState }
                    sharedViewModel.setScreen(ScreenType.PRODUCT_DETAILS, true)
                    sharedViewModel.emitEffect(DismissEvent.INSTANCE)
                }
            }
        }
    }

    /**
     * Only the item's optional callback runs, so a key-moment badge with a null onKeyMomentClicked
     * does nothing when tapped.
     */
    private fun onKeyMomentClick(item: ProductListItem, view: View) {
        item.onKeyMomentClicked?.invoke()
    }
}
