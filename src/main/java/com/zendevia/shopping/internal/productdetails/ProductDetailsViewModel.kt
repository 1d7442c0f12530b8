/*
 * Turns the shared shopping state into an ordered list of product-details rows: image header,
 * title with price, an optional color selector, attribute rows and a description. The list is
 * exposed as uiState. uiState collects sharedViewModel.state through a StateMapper that is handed
 * this view model. Each time screenState reports the product-details screen, scrollToSelectedColor
 * reads the current rows and may emit a ScrollToPosition event. The companion holds the row
 * builder and the color-to-image lookups, which match a Product's unit options against its
 * unitImages.
 */
package com.zendevia.shopping.internal.productdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.common.product.Product
import com.zendevia.common.product.ProductImage
import com.zendevia.common.product.ProductUnitOption
import com.zendevia.common.product.ProductUnitOption.CATEGORY
import com.zendevia.shopping.R
import com.zendevia.shopping.ShoppingTheme
import com.zendevia.shopping.ShoppingViewOptions
import com.zendevia.shopping.internal.AvailabilityChecker
import com.zendevia.shopping.internal.ProductPriceLabel
import com.zendevia.shopping.internal.ShoppingDependencies
import com.zendevia.shopping.internal.ShoppingImpl
import com.zendevia.shopping.internal.calculateDiscount
import com.zendevia.shopping.internal.getFormattedPrice
import com.zendevia.shopping.internal.mainTextColor
import com.zendevia.shopping.internal.getPriceLabelsForVideo
import com.zendevia.shopping.internal.productdetails.colorselector.ColorSelectorState
import com.zendevia.shopping.internal.productdetails.colorselector.ProductColorItem
import com.zendevia.shopping.internal.shared.ScreenType
import com.zendevia.shopping.internal.shared.ShoppingState
import com.zendevia.shopping.internal.shared.ShoppingViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.Locale

internal class ProductDetailsViewModel(
    val isLightTheme: Boolean,
    val sharedViewModel: ShoppingViewModel,
    val availabilityChecker: AvailabilityChecker,
    val localeProvider: LocaleProvider,
    val shoppingImpl: ShoppingImpl,
    val browserLauncher: ShoppingDependencies
) : ViewModel() {

    /**
     * Read once at construction, so later changes to shoppingImpl.viewOptions do not reach this
     * view model's theme or options.
     */
    internal val viewOptions = shoppingImpl.viewOptions.value
    /**
     * A MutableSharedFlow with default settings has no replay or buffer. emit waits for active
     * collectors, and an event emitted while nobody collects events is not kept.
     */
    internal val mutableEvents = MutableSharedFlow<ProductDetailsEvent>()
    val events = mutableEvents.asSharedFlow()

    /**
     * isLightTheme forces LIGHT. Otherwise the configured theme from viewOptions is used, so every
     * colour choice in buildItems depends on this call.
     */
    fun theme(): ShoppingTheme {
        return if (isLightTheme) {
            ShoppingTheme.LIGHT
        } else {
            viewOptions.theme
        }
    }

    /**
     * Lazily starts collecting on the first subscriber and keeps running until viewModelScope is
     * cancelled. Until the mapper emits, items is empty, which is why scrollToSelectedColor checks
     * for a non-empty list.
     */
    val uiState: StateFlow<ProductDetailsState> = flow {
        sharedViewModel.state.collect(StateMapper(this, this@ProductDetailsViewModel))
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = ProductDetailsState(items = emptyList())
        )

    init {
        viewModelScope.launch {
            // There is no deduplication. Every screenState emission whose type is PRODUCT_DETAILS
            // triggers another scroll attempt.
            sharedViewModel.screenState.map { it.type == ScreenType.PRODUCT_DETAILS }.collect {
                if (it) {
                    this@ProductDetailsViewModel.scrollToSelectedColor()
                }
            }
        }
    }

    companion object {

        /**
         * Does nothing when the shared state is null, when there is no user intention attribute,
         * or when no rows have been built yet.
         */
        fun ProductDetailsViewModel.scrollToSelectedColor() {
            val sharedState = sharedViewModel.state.value ?: return
            val userIntentionAttribute = sharedState.userIntentionAttribute

            if (userIntentionAttribute != null && this.uiState.value.items.isNotEmpty()) {
                // Picks the first attribute row that is unavailable and whose title differs,
                // ignoring case, from the intention's name.
                val unavailableItem: ProductDetailsAttributeItem? = this.uiState.value.items.firstOrNull {
                    it is ProductDetailsAttributeItem &&
                            !it.isAvailable &&
                            it.title.lowercase(Locale.ROOT) != userIntentionAttribute.name?.lowercase(Locale.ROOT)
                } as ProductDetailsAttributeItem?

                val selected: ProductDetailsItem? =
                    if (userIntentionAttribute.category != CATEGORY.COLOR) {
                        // When the intention is not a COLOR attribute, the target is the first
                        // color selector row. For example, an intention on "Size" scrolls to the
                        // color selector.
                        this.uiState.value.items.filterIsInstance<ProductColorSelectorItem>().firstOrNull()
                    } else {
                        // For a COLOR intention, the target is the unavailable attribute row found
                        // above, which may be null.
                        unavailableItem
                    }

                // The index comes from indexOf, which uses equality, so it yields the first equal
                // row. It is -1 when no target was found.
                val index = selected?.let { this.uiState.value.items.indexOf(it) } ?: -1

                if (index != -1) {
                    // emit is suspending and this function is not, so the emission is launched in
                    // viewModelScope.
                    this.viewModelScope.launch {
                        this@scrollToSelectedColor.mutableEvents.emit(ProductDetailsEvent.ScrollToPosition(index))
                    }
                }
            }
        }


        /**
         * Rows are added in a fixed order. The header is added only if some image has a non-empty
         * url, and the title is always added. The color selector needs hasColorImages and a COLOR
         * selection. Attribute rows come next, then the description if it is non-empty.
         */
        fun ProductDetailsViewModel.buildItems(
            state: ShoppingState,
            options: ShoppingViewOptions,
            locale: Locale
        ): MutableList<ProductDetailsItem> {
            val itemList = mutableListOf<ProductDetailsItem>()
            val currentProduct = state.currentProduct

            // Find the current selected color to determine the initial image
            val colorAttribute = state.currentUserSelection.find { it.category == CATEGORY.COLOR }
            val selectedColor = colorAttribute?.selectedOption
            // The image of the currently selected color decides which header image is shown first.
            // It is null when no color is selected.
            val initialImage = selectedColor?.let { findImageForColor(currentProduct, it) }

            //Image
            if (currentProduct.images.any { it.url.isNotEmpty() }) {
                // Empty urls are dropped, and only the first image per position is kept. The
                // images are then ordered by position.
                val productImages = currentProduct.images
                    .filter { it.url.isNotEmpty() }
                    .distinctBy { it.position }
                    .sortedWith(ProductImagePositionComparator())
                // This is an equality lookup. When initialImage is null or not among the kept
                // images, the result is -1 and the header starts at 0.
                val initialPosition = productImages.indexOf(initialImage)

                val image = ProductDetailsHeaderItem(
                    id = currentProduct.id.orEmpty(),
                    productImages = productImages.map { it.url },
                    imagePosition = if (initialPosition < 0) 0 else initialPosition,
                    theme = this.theme(),
                    hasKeyMoment = state.currentProductHasKeyMoment == true,
                    onKeyMomentClicked = state.onKeyMomentClicked
                )
                itemList.add(image)
            }

            //Title With Price
            val selectedUnit = state.findMatchingUnit()

            // A matching unit supplies the prices. Without one, the product-level labels from
            // getPriceLabelsForVideo are used.
            val priceLabels = if (selectedUnit != null) {
                val currentPrice = selectedUnit.price
                val formattedCurrentPrice = currentPrice.getFormattedPrice(locale, "N/A")
                // The original price is shown only if its amount is above zero, it formats to a
                // non-empty string, and it differs from the current price. For example, a current
                // and original price both formatting as "$10.00" give "" and therefore no
                // discount.
                val formattedOriginalPrice = selectedUnit.originalPrice?.takeIf { it.amount > 0.0 }?.let {
                    val original = it.getFormattedPrice(locale, "")
                    when {
                        original == formattedCurrentPrice -> ""
                        original.isNullOrEmpty() -> ""
                        else -> original
                    }
                }.orEmpty()

                ProductPriceLabel(
                    price = formattedCurrentPrice,
                    originalPrice = formattedOriginalPrice,
                    discount = when {
                        // A discount is computed only when an original price survived the checks
                        // above.
                        formattedOriginalPrice.isEmpty() -> ""
                        else -> currentPrice.calculateDiscount(locale, selectedUnit.originalPrice)
                    }
                )
            } else {
                currentProduct.getPriceLabelsForVideo(locale)
            }

            val title = ProductDetailsTitleItem(
                id = currentProduct.id.orEmpty(),
                productName = currentProduct.name.orEmpty(),
                productPrice = priceLabels.price ?: "N/A",
                originalPrice = priceLabels.originalPrice ?: "",
                discount = priceLabels.discount,
                isLinkButtonVisible = options.productDetailsOptions.linkButtonOptions.isVisible,
                mainTextColor = this.theme().mainTextColor,
                originalPriceTextColorRes = if (this.theme() == ShoppingTheme.DARK) {
                    R.color.fw_shopping__original_price_dark_theme
                } else {
                    R.color.fw_shopping__original_price_light_theme
                },
                hidePrice = currentProduct.hidePrice == true
            )
            itemList.add(title)

            //Color Selector
            var colors: List<ProductUnitOption> = emptyList()
            var colorImages: List<ProductImage> = emptyList()
            val hasColorImages = state.hasColorImages()

            if (hasColorImages && colorAttribute != null) {
                // toSet removes equal options that are repeated across units, so each distinct
                // color option appears once.
                colors = currentProduct.units.flatMap { it.options }.filter { it.isColor() }.toSet().toList()
                // colorImages is later indexed by the colors' index. The two lists line up only
                // because hasColorImages already confirmed that every color has an image with a
                // non-empty url.
                colorImages = colors.mapNotNull { option ->
                    findImageForColor(currentProduct, option.value)
                }.filter { it.url.isNotEmpty() }

                // The selected color is lowercased and its first character is titlecased. For
                // example, "NAVY BLUE" becomes "Navy blue".
                val colorsData = ColorSelectorState(
                    titleColor = this.theme().mainTextColor,
                    subTitleColor = this.theme().mainTextColor,
                    selectedColor = colorAttribute.selectedOption?.lowercase(Locale.ROOT)
                        ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() } ?: "",
                    items = colors.mapIndexed { index, item ->
                        val isAvailable = availabilityChecker.isCombinationAvailable(state, item.name, item.value)
                        // Compares the selected option with this color, ignoring case.
                        val isSame = colorAttribute.selectedOption?.lowercase(Locale.ROOT) == item.value.lowercase(Locale.ROOT)
                        // True only when the intention names this option's attribute and chose
                        // this exact value, ignoring case.
                        val hasIntention = state.userIntentionAttribute?.run {
                            name?.lowercase(Locale.ROOT) == item.name.lowercase(Locale.ROOT) &&
                                    selectedOption?.lowercase(Locale.ROOT) == item.value.lowercase(Locale.ROOT)
                        } ?: false

                        // A color is marked selected only if it is the current choice and it is
                        // either available or the user's intention. For example, an unavailable
                        // selected "Red" with no intention on Red is not marked selected.
                        Pair <Boolean, Boolean>(isSame && (isAvailable || hasIntention), isAvailable).let {
                            ProductColorItem(
                                colorOption = item,
                                image = colorImages[index],
                                isSelected = it.first,
                                isAvailable = it.second,
                                themedResources = if (theme() == ShoppingTheme.DARK) ProductColorItem.DEFAULT_CREATOR else ProductColorItem.ALTERNATE_CREATOR
                            )
                        }
                    }
                )
                // The selector row's divider colour follows the same DARK versus other split as
                // the rest of the rows.
                val placeHolder = ProductColorSelectorItem(
                    id = currentProduct.id.orEmpty(),
                    dividerColor = if (theme() == ShoppingTheme.DARK) {
                        R.color.fw_shopping__divider_color_dark_theme
                    } else {
                        R.color.fw_shopping__divider_color_light_theme
                    },
                    viewState = colorsData
                )
                itemList.add(placeHolder)
            }

            //Attributes
            val attributes = if (hasColorImages) {
                // When color images exist, COLOR is shown by the selector and is left out of the
                // attribute rows. Otherwise every selection, COLOR included, becomes an attribute
                // row.
                state.currentUserSelection.filter { it.category != CATEGORY.COLOR }
            } else {
                state.currentUserSelection
            }.map {  unit -> unit.run {
                // The attribute the user intends is always shown as available. This name check is
                // case-sensitive, unlike the color comparisons above. Other attributes ask the
                // availability checker.
                val isAvailable = name == state.userIntentionAttribute?.name ||
                        availabilityChecker.isCombinationAvailable(state, name, selectedOption.orEmpty())
                ProductDetailsAttributeItem(
                    id = currentProduct.id.orEmpty(),
                    attribute = this,
                    title = name,
                    subTitle = selectedOption.orEmpty(),
                    isAvailable = isAvailable,
                    themedResources = if (theme() == ShoppingTheme.DARK) {
                        ProductDetailsAttributeItem.DEFAULT_LAYOUT
                    } else {
                        ProductDetailsAttributeItem.EMPTY_LAYOUT
                    }
                )
            } }
            itemList.addAll(attributes)

            //Description
            if (!currentProduct.description.isNullOrEmpty()) {
                // The same main text colour is used for both the description text and its title.
                val descriptionDetails = ProductDetailsDescriptionItem(
                    id = currentProduct.id.orEmpty(),
                    description = currentProduct.description.orEmpty(),
                    textColorRes = this.theme().mainTextColor,
                    titleTextColorRes = this.theme().mainTextColor
                )
                itemList.add(descriptionDetails)
            }

            return itemList
        }

        /**
         * The match ignores case. The image is taken from the first unit that carries the color,
         * looked up by id in unitImages.
         */
        fun findImageForColor(product: Product, color: String): ProductImage? {
            val colorVariants = product.units.filter { unit ->
                unit.options.any { option ->
                    option.isColor() && option.value.lowercase() == color.lowercase()
                }
            }

            val imageId = colorVariants.firstOrNull()?.image?.id
            val productImage = product.unitImages.firstOrNull { img -> img?.id == imageId }
            return productImage
        }

        /**
         * Uses the same distinct color list as buildItems. The result is true only if there is at
         * least one color and every color has a non-empty image. For example, 3 colors with 2
         * images gives false, so no selector is shown and COLOR stays among the attributes.
         */
        fun ShoppingState.hasColorImages(): Boolean {
            val colors = this.currentProduct.units.flatMap { it.options }
                .filter { it.isColor() }
                .toSet()
                .toList()
            val colorImages = colors.mapNotNull { findImageForColor(this.currentProduct, it.value) }
                .filter { it.url.isNotEmpty() }
            return colors.isNotEmpty() && colorImages.size == colors.size
        }

    }
}
