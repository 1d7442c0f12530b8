package com.zendevia.shopping

/**
 * Options to customize the appearance of the shopping view.
 *
 * @param theme Sets the theme that determines the default colors for shopping views (eg. product cards and shopping drawer UI)
 * @param productCardsOptions Sets the appearance for any inline custom product cards shown in a feed
 * @param productDetailsOptions Sets the appearance for the product details page when shown in the shopping drawer
 */
class ShoppingViewOptions(
    val theme: ShoppingTheme = ShoppingTheme.DARK,
    val productCardsOptions: ProductCardsOptions = ProductCardsOptions.Default(),
    val productDetailsOptions: ProductDetailsOptions = ProductDetailsOptions(),
)
