package com.zendevia.shopping

/**
 * The colour theme of the shopping screens and product cards.
 */
enum class ShoppingTheme {
    DARK,
    LIGHT,
}
