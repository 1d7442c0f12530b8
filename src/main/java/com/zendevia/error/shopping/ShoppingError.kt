/*
 * Groups shopping failures into nested sealed hierarchies by action: product cards, CTA button
 * clicks, opening the cart and showing product info. Unlike the other error types here,
 * ShoppingError does not extend FwError.
 */
package com.zendevia.error.shopping

sealed interface ShoppingError {
    sealed interface ProductCardError : ShoppingError {
        /**
         * A plain class rather than a data class, so two instances with the same message are not
         * equal.
         */
        class CustomProductCardFeatureNotAvailable(
            val message: String = "Custom product card feature is not enabled"
        ) : ProductCardError

        /**
         * These three objects implement ShowProductInfoError, so a when over ProductCardError does
         * not list them, and they are distinct from the same-named objects in
         * ShowProductInfoError.
         */
        object NullProductId : ShowProductInfoError
        object NullProductWebUrl : ShowProductInfoError
        object NullUnitId : ShowProductInfoError
    }

    /**
     * Every case is a singleton object, so it carries no detail and compares by identity.
     */
    sealed interface CtaButtonClickError : ShoppingError {
        object NullCartActionListener : CtaButtonClickError
        object InvalidState : CtaButtonClickError
        object Timeout : CtaButtonClickError
        object NullProductId : CtaButtonClickError
        object NullProductUnitId : CtaButtonClickError
        object NullProductUrl : CtaButtonClickError
    }

    sealed interface OpenCartError : ShoppingError {
        object CartEmptyError : OpenCartError
    }

    sealed interface ShowProductInfoError : ShoppingError {
        object NullProductId : ShowProductInfoError
        object NullUnitId : ShowProductInfoError
        object NullProductWebUrl : ShowProductInfoError
        object FailedToLaunchUrl : ShowProductInfoError
    }
}
