package com.zendevia.shopping

import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.common.product.Product
import com.zendevia.common.tracking.ProductItem
import com.zendevia.error.shopping.ShoppingError

/**
 * Manages the behavior of the shopping functions when using the api.
 */
interface Shopping {

    interface OnProductHydrationListener {
        /**
         * Called on product hydration.
         * Products can be updated in the [ProductHydrator] using the [ProductHydrator.hydrate] function.
         * After hydrating all products, use the [ProductHydrator.completeHydration] function to update the UI.
         * @param products The list of products.
         * @param hydrator The [ProductHydrator] instance.
         */
        fun onProductHydration(
            products: List<Product>,
            hydrator: ProductHydrator,
            videoInfo: VideoInfo,
        )
    }

    /**
     * productId, unitId and productWebUrl are nullable, so a handler must cope with a click that
     * lacks any of them.
     */
    interface OnProductCardClickListener {
        /**
         * Called on product clicked.
         * @param productId The product ID.
         * @return True, if the product click link should be opened automatically or false, if manual handling is required.
         * @param videoInfo The [VideoInfo] of the video the product was clicked in.
         * @param product The [Product] clicked
         */
        fun onProductCardClick(
            productId: String?,
            unitId: String?,
            productWebUrl: String?,
            videoInfo: VideoInfo,
            product: Product
        ): Boolean
    }

    /**
     * Same arguments and return meaning as the card click listener, fired for the product link
     * instead of the card.
     */
    interface OnProductLinkClickListener {
        /**
         * Called on product link clicked.
         * @param productId The product ID.
         * @param videoInfo The [VideoInfo] of the video the product was clicked in.
         * @param product The [Product] clicked
         * @return True, if the product click link should be opened automatically or false, if manual handling is required.
         */
        fun onProductLinkClick(
            productId: String?,
            unitId: String?,
            productWebUrl: String?,
            videoInfo: VideoInfo,
            product: Product
        ): Boolean
    }

    /**
     * This returns Unit, so unlike the card and link listeners it cannot tell the caller whether
     * to open a link.
     */
    interface OnCtaButtonClickListener {
        /**
         * Called on CTA button clicked.
         * @param productId The product ID.
         * @param videoInfo The [VideoInfo] of the video the CTA button was clicked in.
         * @param product The [Product] clicked
         */
        fun onCtaButtonClick(
            productId: String?,
            unitId: String?,
            productWebUrl: String?,
            videoInfo: VideoInfo,
            product: Product
        )
    }

    /**
     * Takes the same arguments as the primary CTA listener and likewise returns nothing.
     */
    interface OnCtaSecondaryButtonClickListener {
        /**
         * Called on Secondary CTA button clicked.
         * @param productId The product ID.
         * @param videoInfo The [VideoInfo] of the video the secondary CTA button was clicked in.
         * @param product The [Product] clicked
         */
        fun onCtaSecondaryButtonClick(
            productId: String?,
            unitId: String?,
            productWebUrl: String?,
            videoInfo: VideoInfo,
            product: Product
        )
    }

    interface OnCartClickListener {
        /**
         * Called on shopping cart clicked.
         * @param videoInfo The [VideoInfo] of the video the shopping cart was clicked in.
         */
        fun onCartClick(videoInfo: VideoInfo)
    }

    interface OnShoppingErrorListener  {
        /**
         * Called on shopping error.
         * @param error The [ShoppingError] that occurred.
         */
        fun onShoppingError(error: ShoppingError)
    }

    /**
     * Declared as a plain interface, not sealed, so a when over CartBehaviour needs an else
     * branch. Embedded shows the cart only once an EmbeddedCartFactory has been set through
     * setEmbeddedCartFactory.
     */
    interface CartBehaviour {
        object NoCart: CartBehaviour
        data class Embedded(val title: String) : CartBehaviour
        object Callback: CartBehaviour
    }

    /**
     * Triggers the shopping cart to be shown.
     * This will trigger the [OnCartClickListener] if set by [setOnCartClickListener].
     * Method needs view to be presented.
     */
    fun openShoppingCart()

    /**
     * Sets the number of items in the cart.
     */
    var numberOfItemsInCart: Int

    /**
     * Dismisses the shopping cart, the product detail view, and the media hub.
     */
    fun dismiss()

    fun setOnProductHydrationListener(listener: OnProductHydrationListener)

    fun setOnProductCardClickListener(listener: OnProductCardClickListener)

    fun setOnProductLinkClickListener(listener: OnProductLinkClickListener)

    fun setOnCtaButtonClicked(listener: OnCtaButtonClickListener)

    fun setOnCtaSecondaryButtonClicked(listener: OnCtaSecondaryButtonClickListener)

    fun setOnCartClickListener(listener: OnCartClickListener)

    /**
     * Sets the [OnShoppingErrorListener] to be called on shopping errors
     */
    fun setOnShoppingErrorListener(listener: OnShoppingErrorListener)

    /**
     * Tracks a purchase.
     * @param orderId The order ID.
     * @param value The value of the purchase.
     * @param currencyCode The currency code of the purchase.
     * @param countryCode The country code of the purchase.
     * @param additionalInfo Additional information about the purchase.
     * @param products The products included in the purchase.
     * @param shippingPrice The shipping price of the purchase.
     * @param subtotal The subtotal of the purchase.
     */
    fun trackPurchase(
        orderId: String,
        value: Double? = null,
        currencyCode: String? = null,
        countryCode: String? = null,
        additionalInfo: Map<String, String> = mutableMapOf(),
        products: List<ProductItem>? = null,
        shippingPrice: Double? = null,
        subtotal: Double? = null
    )

    /**
     * Defines the status of a CTA button.
     */
    sealed class CtaButtonStatus {
        // Each status is a singleton object, so it can be matched with is or compared with ==.
        object Loading : CtaButtonStatus()
        object Success : CtaButtonStatus()
        object Error : CtaButtonStatus()
    }

    /**
     * Sets the status of the CTA button.
     * @param status [CtaButtonStatus.Loading], [CtaButtonStatus.Success] or [CtaButtonStatus.Error]
     */
    fun setCtaButtonStatus(status: CtaButtonStatus)

    /**
     * Accepts the same CtaButtonStatus values as setCtaButtonStatus, applied to the secondary
     * button.
     */
    fun setCtaSecondaryButtonStatus(status: CtaButtonStatus)

    /**
     * Sets the behaviour of the shopping cart.
     * - Use [CartBehaviour.Embedded] to show the shopping cart within the video view.
     * - Use [CartBehaviour.NoCart] to hide the shopping cart and the button.
     * - Use [CartBehaviour.Callback] to automatically show the button to the customer and call the [OnCartClickListener.onCartClick] callback on click.
     */
    fun setShoppingCartBehaviour(behaviour: CartBehaviour)

    /**
     * Sets the [EmbeddedCartFactory] to be used for creating embedded cart views.
     * This is required to show the shopping cart within the video view.
     */
    fun setEmbeddedCartFactory(factory: EmbeddedCartFactory)

    /**
     * Sets the [ShoppingViewOptions] to be used.
     * Use this method to set the style of the shopping views.
     */
    fun setShoppingViewOptions(viewOptions: ShoppingViewOptions)
}
