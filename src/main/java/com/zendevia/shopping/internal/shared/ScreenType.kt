package com.zendevia.shopping.internal.shared

/**
 * The screens of the shopping bottom sheet.
 */
internal enum class ScreenType {
    PRODUCTS,
    PRODUCT_DETAILS,
    PRODUCT_OPTIONS,
    CUSTOM_CHECKOUT,
}
