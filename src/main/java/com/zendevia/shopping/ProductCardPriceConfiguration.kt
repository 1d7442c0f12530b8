package com.zendevia.shopping

/**
 * Product card price configuration.
 *
 * @property isHidden Boolean value that defined the visibility of the item. true - hidden item
 * @property isPriceFirst defines which price (original or given price) will be on the first place
 * @property priceLabel represents price [ProductCardLabelConfiguration] configuration
 * @property originalPriceLabel represents original price [ProductCardLabelConfiguration] configuration
 */
data class ProductCardPriceConfiguration(
    val isHidden: Boolean? = null,
    val isPriceFirst: Boolean? = null,
    val priceLabel: ProductCardLabelConfiguration? = null,
    val originalPriceLabel: ProductCardLabelConfiguration? = null
)
