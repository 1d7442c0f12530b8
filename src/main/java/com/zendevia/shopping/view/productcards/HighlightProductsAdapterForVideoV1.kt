package com.zendevia.shopping.view.productcards

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Outline
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.imageloading.ImageLoader
import com.zendevia.imageloading.ImageLoaderConfig
import com.zendevia.shopping.ProductCardCTAButtonStyle
import com.zendevia.shopping.ProductCardLabelConfiguration
import com.zendevia.shopping.ProductCardPriceConfiguration
import com.zendevia.shopping.R
import com.zendevia.shopping.databinding.FwShoppingProductCardContainerBinding
import com.zendevia.shopping.databinding.FwShoppingProductCardItemBinding
import com.zendevia.shopping.internal.color
import com.zendevia.shopping.internal.drawable
import com.zendevia.shopping.util.applyRoundedCorners10Percent
import com.zendevia.shopping.view.productcards.ProductCardItemDefault.ThemedResources

/**
 * Adapter for rendering the product card highlight carousel for videos.
 *
 * This adapter handles two types of product card items:
 * 1. [ProductCardItemDefault] - A default product card with image, name, price, and CTA button.
 * 2. [ProductCardItemCustom] - A fully custom product card whose view comes from the custom view provider.
 *
 * The adapter uses [DiffUtil.ItemCallback] for efficient list updates and supports accessibility features.
 */
internal class HighlightProductsAdapterForVideoV1(
    private val imageLoader: ImageLoader,
    private val cardWidthPx: Int,
    private val cardHeightPx: Int,
    private val customProductCardViewProvider: (() -> FwProductCardView)?,
    private val videoInfo: VideoInfo,
) : ListAdapter<ProductCardItem, HighlightProductsAdapterForVideoV1.ProductCardViewHolder>(DiffCallback) {

    /**
     * Callback invoked when a view receives accessibility focus.
     * Used to notify external components about product card focus changes.
     */
    private var onAccessibilityFocused = { _: View, _: Int -> }

    /**
     * Sets a listener to be notified when a product card view receives accessibility focus.
     *
     * @param onAccessibilityFocused Callback with the focused view and its position
     */
    fun setOnAccessibilityFocusListener(onAccessibilityFocused: (View, Int) -> Unit) {
        // Only one listener is kept; a later call replaces the earlier one.
        this.onAccessibilityFocused = onAccessibilityFocused
    }

    /**
     * Base ViewHolder for product card items.
     * Subclasses must implement [bind] to handle item-specific binding logic.
     */
    abstract class ProductCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: ProductCardItem, position: Int)
    }

    override fun onBindViewHolder(holder: ProductCardViewHolder, position: Int) {
        val productCardItem = getItem(position)
        holder.bind(productCardItem, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val productCardItemViewHolder: ProductCardViewHolder
        when (viewType) {
            /** Inflates the built-in/default product card layout.*/
            R.layout.fw_shopping__product_card_item -> {
                val binding = FwShoppingProductCardItemBinding.inflate(inflater, parent, false)
                productCardItemViewHolder = ProductCardDefaultViewHolder(binding)
            }
            /** Inflates the container layout for the developer custom product card.*/
            R.layout.fw_shopping__product_card_container -> {
                val binding = FwShoppingProductCardContainerBinding.inflate(inflater, parent, false)
                // Custom cards get the fixed adapter size once, at creation. Default cards are
                // sized per item at bind time instead.
                setItemSize(binding.root, cardWidthPx, cardHeightPx)
                productCardItemViewHolder = ProductCardCustomViewHolder(binding.root)
            }
            else -> throw IllegalArgumentException("Unknown product card item view type: $viewType")
        }

        return productCardItemViewHolder
    }

    /**
     * Sets the width and height of a view programmatically.
     *
     * @param view The view to resize
     * @param widthInPx Target width in pixels
     * @param heightInPx Target height in pixels
     */
    private fun setItemSize(view: View, widthInPx: Int, heightInPx: Int) {
        // Inflating with the parent and attachToRoot false gives the root layout params from the
        // parent, so layoutParams is non-null here.
        view.layoutParams.width = widthInPx
        view.layoutParams.height = heightInPx
        // requestLayout is needed because changing layoutParams fields in place does not trigger a
        // new layout pass.
        view.requestLayout()
    }

    /**
     * Configures and displays the original price (strike-through price).
     *
     * @param textView The TextView to configure
     * @param item The product card item containing price information
     */
    private fun setOriginalPrice(textView: TextView, item: ProductCardItemDefault) {
        // Both branches set the strike-through flag and the text, because a recycled view may
        // still hold the previous item's values.
        if (item.originalPriceLabel != null) {
            textView.paint.isStrikeThruText = true
            textView.text = item.originalPriceLabel
        } else {
            textView.paint.isStrikeThruText = false
            textView.text = ""
        }
    }

    /**
     * Sets up accessibility delegates to track when the product card receives focus.
     * Notifies external listeners when the root view or CTA label container gains accessibility focus.
     *
     * @param binding The default product card view binding
     * @param index Position of this item in the carousel
     */
    private fun setupAccessibility(
        binding: FwShoppingProductCardItemBinding,
        index: Int,
    ) {
        ViewCompat.setAccessibilityDelegate(
            binding.root,
            object : AccessibilityDelegateCompat() {
                /**
                 * Called when initializing the accessibility node info for a view.
                 * Checks if the root view has gained accessibility focus and notifies the listener.
                 *
                 * @param v View that is being initialized
                 * @param info AccessibilityNodeInfo to be filled in
                 */
                override fun onInitializeAccessibilityNodeInfo(
                    v: View,
                    info: AccessibilityNodeInfoCompat,
                ) {
                    super.onInitializeAccessibilityNodeInfo(v, info)
                    // The node info is built many times, not only on focus changes, so the
                    // listener may be told about the same focused card more than once.
                    if (info.isAccessibilityFocused) {
                        // This reads the adapter's current `onAccessibilityFocused` at call time,
                        // so a listener set after binding still reaches views that are already
                        // bound.
                        onAccessibilityFocused.invoke(v, index)
                    }
                }
            },
        )

        ViewCompat.setAccessibilityDelegate(
            binding.ctaLabelContainer,
            object : AccessibilityDelegateCompat() {
                /**
                 * Called when initializing the accessibility node info for the CTA label container.
                 * Checks if the view has gained accessibility focus and notifies the listener.
                 *
                 * @param v View that is being initialized
                 * @param info AccessibilityNodeInfo to be filled in
                 */
                override fun onInitializeAccessibilityNodeInfo(
                    v: View,
                    info: AccessibilityNodeInfoCompat,
                ) {
                    super.onInitializeAccessibilityNodeInfo(v, info)
                    if (info.isAccessibilityFocused) {
                        onAccessibilityFocused.invoke(v, index)
                    }
                }
            },
        )
    }

    /**
     * The layout id doubles as the view type, and onCreateViewHolder switches on the same two ids,
     * so the two `when` blocks must stay in step.
     */
    override fun getItemViewType(position: Int): Int =
        when (val item = getItem(position)) {
            is ProductCardItemDefault -> R.layout.fw_shopping__product_card_item
            is ProductCardItemCustom -> R.layout.fw_shopping__product_card_container
            else -> throw IllegalArgumentException("Unknown product card item type: ${item.javaClass}")
        }

    /**
     * ViewHolder for default built-in product cards.
     * Binds all fields from [ProductCardItemDefault] and handles theming,
     * image loading with fallback placeholder, and all dynamic styling.
     */
    inner class ProductCardDefaultViewHolder(private val binding: FwShoppingProductCardItemBinding) :
        ProductCardViewHolder(binding.root) {

        /**
         * Configures the background and placeholder styling based on theme resources.
         * Applies custom background color if provided, otherwise uses themed drawables.
         */
        private fun setBackgroundStyle(
            itemBinding: FwShoppingProductCardItemBinding,
            context: Context,
            themedResources: ThemedResources,
            backgroundColor: Int?,
        ) {
            // Clearing the background first makes setBackgroundColor install a new ColorDrawable
            // instead of acting on the themed drawable still attached from an earlier bind.
            if (backgroundColor != null) {
                itemBinding.root.background = null
                itemBinding.root.setBackgroundColor(backgroundColor)
            } else {
                // Without a custom colour, the themed drawable is restored, replacing any colour
                // left from a previous item.
                itemBinding.root.background = ContextCompat.getDrawable(context, themedResources.backgroundDrawableRes)
            }
            itemBinding.ivProductPlaceholderBackground.background = context.drawable(themedResources.imagePlaceholderBackgroundDrawableRes)
            itemBinding.tvPlaceholderText.setTextColor(context.color(themedResources.imagePlaceholderTextColor))
        }

        /**
         * Sets the corner radius for the entire product card.
         *
         * @param itemBinding The view binding
         * @param cornerRadius The corner radius in pixels
         */
        private fun setCornerRadius(itemBinding: FwShoppingProductCardItemBinding, cornerRadius: Float) {
            val outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // The outline is built from the view's current size, so it follows later
                    // resizes, such as those from setItemSize.
                    outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
                }
            }
            itemBinding.root.outlineProvider = outlineProvider
            // Without clipToOutline the outline only shapes the shadow, and the children would
            // draw past the rounded corners.
            itemBinding.root.clipToOutline = true
        }

        /**
         * Configures the CTA button text and arrow styling.
         * Applies custom colors and fonts if provided, otherwise uses themed defaults.
         */
        private fun setCtaButtonAndArrowStyle(
            itemBinding: FwShoppingProductCardItemBinding,
            context: Context,
            themedResources: ThemedResources,
            ctaButtonStyle: ProductCardCTAButtonStyle?,
        ) {
            // Font sizes are in pixels, not sp. When no size is given, the current size is left as
            // it is.
            ctaButtonStyle?.fontSize?.let { itemBinding.tvCtaLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat()) }

            ctaButtonStyle?.typeface?.let { itemBinding.tvCtaLabel.typeface = it }

            // The text and the arrow always get the same colour, either the custom one or the
            // theme's text colour. The fallback also runs when ctaButtonStyle itself is null.
            ctaButtonStyle?.textColor?.let {
                itemBinding.tvCtaLabel.setTextColor(it)
                itemBinding.ivCtaLabelArrow.setColorFilter(it, PorterDuff.Mode.SRC_ATOP)
            } ?: run {
                val defaultColor = context.color(themedResources.textColorRes)
                itemBinding.tvCtaLabel.setTextColor(defaultColor)
                itemBinding.ivCtaLabelArrow.setColorFilter(defaultColor, PorterDuff.Mode.SRC_ATOP)
            }
        }

        /**
         * Configures the styling for original price label (strike-through price).
         * Applies custom colors, fonts, and line limits from configuration.
         */
        private fun setOriginalPriceLabelStyle(
            itemBinding: FwShoppingProductCardItemBinding,
            context: Context,
            themedResources: ThemedResources,
            priceConfiguration: ProductCardPriceConfiguration?,
        ) {
            // `let` returns the non-null Unit from setTextColor, so the themed fallback runs only
            // when no custom colour is configured.
            priceConfiguration?.originalPriceLabel?.textColor?.let { color ->
                itemBinding.tvOriginalPrice.setTextColor(color)
            } ?: itemBinding.tvOriginalPrice.setTextColor(context.color(themedResources.textOriginalPriceColorRes))

            priceConfiguration?.originalPriceLabel?.fontSize?.let {
                itemBinding.tvOriginalPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat())
            }

            // A line count below 1 is ignored. For example, 0 or -1 leaves maxLines unchanged
            // rather than clearing it.
            priceConfiguration?.originalPriceLabel?.numberOfLines?.takeIf { it >= 1 }?.let {
                itemBinding.tvOriginalPrice.maxLines = it
            }

            priceConfiguration?.originalPriceLabel?.typeface?.let {
                itemBinding.tvOriginalPrice.typeface = it
            }
        }

        /**
         * Configures the styling for the main price label.
         * Applies custom colors, fonts, and line limits from configuration.
         */
        private fun setPriceLabelStyle(
            itemBinding: FwShoppingProductCardItemBinding,
            context: Context,
            themedResources: ThemedResources,
            priceConfiguration: ProductCardPriceConfiguration?,
        ) {
            priceConfiguration?.priceLabel?.textColor?.let {
                itemBinding.tvPrice.setTextColor(it)
            } ?: itemBinding.tvPrice.setTextColor(context.color(themedResources.textColorRes))

            priceConfiguration?.priceLabel?.fontSize?.let {
                itemBinding.tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat())
            }

            priceConfiguration?.priceLabel?.numberOfLines?.takeIf { it >= 1 }?.let {
                itemBinding.tvPrice.maxLines = it
            }

            priceConfiguration?.priceLabel?.typeface?.let {
                itemBinding.tvPrice.typeface = it
            }
        }

        /**
         * Sets the corner radius for the product image specifically.
         *
         * @param itemBinding The view binding
         * @param cornerRadius The corner radius in pixels
         */
        private fun setProductImageCornerRadius(itemBinding: FwShoppingProductCardItemBinding, cornerRadius: Float) {
            val outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
                }
            }
            itemBinding.ivProductImage.outlineProvider = outlineProvider
            itemBinding.ivProductImage.clipToOutline = true
        }

        /**
         * Configures the styling for the product title label.
         * Applies custom colors, fonts, and line limits from configuration.
         */
        private fun setProductTitleStyle(
            itemBinding: FwShoppingProductCardItemBinding,
            context: Context,
            themedResources: ThemedResources,
            nameLabelConfiguration: ProductCardLabelConfiguration?,
        ) {
            nameLabelConfiguration?.textColor?.let {
                itemBinding.tvProductTitle.setTextColor(it)
            } ?: itemBinding.tvProductTitle.setTextColor(context.color(themedResources.textColorRes))

            nameLabelConfiguration?.fontSize?.let {
                itemBinding.tvProductTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat())
            }

            nameLabelConfiguration?.numberOfLines?.takeIf { it >= 1 }?.let {
                itemBinding.tvProductTitle.maxLines = it
            }

            nameLabelConfiguration?.typeface?.let {
                itemBinding.tvProductTitle.typeface = it
            }
        }

        /**
         * Applies all theme-related styling to the product card.
         * Orchestrates styling for background, title, price, original price, and CTA button.
         */
        private fun setTheme(
            itemBinding: FwShoppingProductCardItemBinding,
            themedResources: ThemedResources,
            nameLabel: ProductCardLabelConfiguration?,
            ctaButtonStyle: ProductCardCTAButtonStyle?,
            priceConfiguration: ProductCardPriceConfiguration?,
            backgroundColor: Int?,
        ) {
            val context = itemBinding.root.context
            setBackgroundStyle(itemBinding, context, themedResources, backgroundColor)
            setProductTitleStyle(itemBinding, context, themedResources, nameLabel)
            setPriceLabelStyle(itemBinding, context, themedResources, priceConfiguration)
            setOriginalPriceLabelStyle(itemBinding, context, themedResources, priceConfiguration)
            setCtaButtonAndArrowStyle(itemBinding, context, themedResources, ctaButtonStyle)
        }

        /**
         * Loads the product image using the configured [ImageLoader].
         * Handles displaying a placeholder when the image fails to load or is not available.
         */
        private fun loadImage(itemBinding: FwShoppingProductCardItemBinding, item: ProductCardItemDefault) {
            val cardImageUrl = item.productImageUrl
            if (cardImageUrl != null) {
                imageLoader.load(
                    cardImageUrl,
                    binding.ivProductImage,
                    ImageLoaderConfig.Builder()
                        .onLoadCompleted {
                            // The placeholder is hidden only once a load succeeds; until then its
                            // visibility stays as the last bind left it.
                            itemBinding.ivProductPlaceholderContainer.isVisible = false
                        }
                        .onLoadFailed {
                            itemBinding.ivProductPlaceholderContainer.isVisible = true
                        }
                        .build(),
                )
            } else {
                // With no image URL, the placeholder is shown and no load is started.
                itemBinding.ivProductPlaceholderContainer.isVisible = true
            }
        }

        override fun bind(item: ProductCardItem, position: Int) {
            // getItemViewType sends only ProductCardItemDefault items to this holder, so the cast
            // holds.
            val productCardItem = item as ProductCardItemDefault
            setTheme(
                binding,
                productCardItem.themedResources,
                productCardItem.nameLabel,
                productCardItem.ctaButtonStyle,
                productCardItem.priceConfiguration,
                productCardItem.backgroundColor,
            )
            setCornerRadius(binding, productCardItem.cornerRadius)
            // This default rounding is applied on every bind and may be overridden below by an
            // icon-specific radius.
            binding.ivProductImage.applyRoundedCorners10Percent()
            loadImage(binding, productCardItem)

            // This runs after the default image rounding, so when an icon corner radius is given,
            // this outline provider is the one left on the image.
            productCardItem.iconConfiguration?.cornerRadius?.let {
                setProductImageCornerRadius(binding, it.toFloat())
            }

            // Width and height are applied only when both are present. If either is null the root
            // keeps whatever size it already had, which for a recycled holder comes from an
            // earlier item.
            productCardItem.width?.let { width ->
                productCardItem.height?.let { height ->
                    setItemSize(binding.root, width, height)
                }
            }

            binding.tvProductTitle.text = productCardItem.productName
            binding.tvPrice.text = productCardItem.priceLabel
            // INVISIBLE rather than GONE keeps the space reserved, so the rest of the card does
            // not shift when prices are hidden.
            binding.tvPrice.visibility = if (productCardItem.isPriceVisible) View.VISIBLE else View.INVISIBLE
            binding.tvOriginalPrice.visibility = if (productCardItem.isPriceVisible) View.VISIBLE else View.INVISIBLE
            // This runs after the visibility lines and only sets text and strike-through, so a
            // hidden price stays hidden even when an original price exists.
            setOriginalPrice(binding.tvOriginalPrice, productCardItem)
            // The click passes the holder's current adapter position.
            binding.root.setOnClickListener {
                val currentPosition = bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) productCardItem.onItemClick(currentPosition)
            }
            // TalkBack reads name and price together for the whole card. For example, "Mug" and
            // "$5" give "Mug $5".
            binding.root.contentDescription = "${productCardItem.productName} ${productCardItem.priceLabel}"
            binding.tvCtaLabel.text = productCardItem.ctaLabel
            binding.ctaLabelContainer.contentDescription = productCardItem.ctaLabel
            binding.ctaLabelContainer.visibility = if (productCardItem.isCtaVisible) View.VISIBLE else View.INVISIBLE
            // The delegates are replaced on every bind, so the index they report is the holder's
            // layout position at its most recent bind, not the `position` argument.
            setupAccessibility(binding, layoutPosition)
        }
    }

    /**
     * ViewHolder for custom product cards.
     * The card view is created by [customProductCardViewProvider] and configured
     * through [FwProductCardView.bind].
     */
    inner class ProductCardCustomViewHolder(view: View) : ProductCardViewHolder(view) {
        private val customCardContainer: FrameLayout = view.requireViewById(R.id.custom_card_container)
        private val overlay: View = view.requireViewById(R.id.overlay)
        /**
         * Each holder gets its own custom view, because a view can have only one parent. The
         * provider must be non-null whenever a ProductCardItemCustom is in the list, or creating
         * this holder throws.
         */
        private val customCardView: FwProductCardView = customProductCardViewProvider!!.invoke()

        init {
            // MATCH_PARENT makes the custom view fill the container, which has the fixed adapter
            // card size.
            customCardView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )
            customCardContainer.addView(customCardView)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun bind(item: ProductCardItem, position: Int) {
            // getItemViewType sends only ProductCardItemCustom items to this holder, so the cast
            // holds.
            val productCardItem = item as ProductCardItemCustom
            customCardView.bind(productCardItem.productCardDetails, videoInfo)
            // Clicks are taken on the overlay rather than on the custom view, and report the
            // holder's current adapter position.
            overlay.setOnClickListener {
                val currentPosition = bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) item.onItemClick(currentPosition)
            }
        }
    }

    companion object {
        /**
         * DiffUtil callback for efficient list updates.
         * Compares items by product ID and contents by data equality.
         */
        private val DiffCallback =
            object : DiffUtil.ItemCallback<ProductCardItem>() {
                /**
                 * Checks if the contents of two items are the same.
                 * Both items must be of the same kind and equal.
                 */
                override fun areContentsTheSame(oldItem: ProductCardItem, newItem: ProductCardItem): Boolean =
                    when {
                        // Items of different kinds never count as equal. A Default and a Custom
                        // item with the same productId are the same item with changed contents,
                        // and their view types differ, so the card is redrawn with the other
                        // layout.
                        newItem is ProductCardItemDefault && oldItem is ProductCardItemDefault -> {
                            newItem == oldItem
                        }
                        newItem is ProductCardItemCustom && oldItem is ProductCardItemCustom -> {
                            newItem == oldItem
                        }
                        else -> false
                    }

                /**
                 * Checks if two items represent the same product by comparing product IDs.
                 */
                override fun areItemsTheSame(oldItem: ProductCardItem, newItem: ProductCardItem): Boolean =
                    oldItem.productId == newItem.productId
            }
    }
}
