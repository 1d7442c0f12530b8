/*
 * Holds the host-facing shopping state and callbacks and republishes them as flows for the
 * shopping UI. Host calls either replace a single stored listener, write a StateFlow directly, or
 * launch a coroutine that emits into a flow. BottomSheetViewModel and ShoppingPagerAdapter read
 * those flows and the embedded cart factory. Each setter replaces the previous listener of its
 * kind. Purchase, dismiss and open-cart calls all feed one shared event flow.
 */
package com.zendevia.shopping.internal

import com.zendevia.datatracking.PurchaseTracker
import com.zendevia.error.shopping.ShoppingError
import com.zendevia.shopping.DefaultEmbeddedCartFactory
import com.zendevia.shopping.EmbeddedCartFactory
import com.zendevia.common.tracking.ProductItem
import com.zendevia.shopping.Shopping
import com.zendevia.shopping.Shopping.*
import com.zendevia.shopping.ShoppingViewOptions
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class ShoppingImpl(
    internal val purchaseTracker: PurchaseTracker
) : Shopping {

    /**
     * MainScope runs on the main dispatcher with a supervisor job, so each launch below completes
     * after the calling method returns, and one failing launch does not cancel the others.
     */
    private val scope = MainScope() + CoroutineName("Shopping")

    private var onShoppingErrorListener: OnShoppingErrorListener? = null
    internal var onCtaButtonClickListener: OnCtaButtonClickListener? = null
    internal var onCtaSecondaryButtonClickListener: OnCtaSecondaryButtonClickListener? = null
    internal var onCartClickListener: OnCartClickListener? = null
    internal var onProductHydrationListener: OnProductHydrationListener? = null

    internal var onProductLinkClickListener: OnProductLinkClickListener? = null
    internal var onProductCardClickListener: OnProductCardClickListener? = null
    /**
     * Replaced only through setEmbeddedCartFactory; ShoppingPagerAdapter asks the factory held at
     * that moment for the page at position 3.
     */
    var embeddedCartFactory: EmbeddedCartFactory = DefaultEmbeddedCartFactory()
        private set

    private val ctaButtonStatusFlow = MutableStateFlow<CtaButtonStatus>(CtaButtonStatus.Success)
    val ctaButtonStatus get() = ctaButtonStatusFlow
    private val ctaSecondaryButtonStatusFlow = MutableStateFlow<CtaButtonStatus>(CtaButtonStatus.Success)
    val ctaSecondaryButtonStatus get() = ctaSecondaryButtonStatusFlow
    /**
     * No replay and no buffer: emit suspends until current collectors take the event, and an event
     * emitted while nobody collects is dropped. The type is nullable, but this class emits only
     * non-null events.
     */
    private val purchaseEventsFlow = MutableSharedFlow<PurchaseEvent?>()
    val purchaseEvents get() = purchaseEventsFlow
    private val itemCountFlow = MutableStateFlow(0)
    val itemCount get() = itemCountFlow
    private val cartBehaviourFlow = MutableStateFlow<CartBehaviour>(CartBehaviour.NoCart)
    val cartBehaviour get() = cartBehaviourFlow
    private val viewOptionsFlow = MutableStateFlow(ShoppingViewOptions())
    val viewOptions get() = viewOptionsFlow
    override fun setShoppingViewOptions(viewOptions: ShoppingViewOptions) {
        viewOptionsFlow.update { viewOptions }
    }
    /**
     * The backing field is kept in step with itemCountFlow; setting the same count twice emits
     * once, since a StateFlow skips equal values.
     */
    override var numberOfItemsInCart: Int = 0
        set(value) {
            itemCountFlow.value = value
            field = value
        }

    override fun trackPurchase(
        orderId: String,
        value: Double?,
        currencyCode: String?,
        countryCode: String?,
        additionalInfo: Map<String, String>,
        products: List<ProductItem>?,
        shippingPrice: Double?,
        subtotal: Double?
    ) {
        // Null currency and country codes are passed as empty strings. DefaultPurchaseEvent is
        // emitted only after purchaseTracker.trackPurchase returns, so a throwing tracker means no
        // event.
        scope.launch {
            purchaseTracker.trackPurchase(
                orderId = orderId,
                value = value,
                currencyCode = currencyCode.orEmpty(),
                countryCode = countryCode.orEmpty(),
                additionalInfo = additionalInfo,
                products = products,
                shippingPrice = shippingPrice,
                subtotal = subtotal,
            )
            purchaseEventsFlow.emit(DefaultPurchaseEvent)
        }
    }

    override fun dismiss() {
        scope.launch { purchaseEventsFlow.emit(DismissPurchaseEvent) }
    }

    override fun openShoppingCart() {
        scope.launch { purchaseEventsFlow.emit(OpenCartPurchaseEvent) }
    }

    override fun setOnShoppingErrorListener(listener: OnShoppingErrorListener) {
        this.onShoppingErrorListener = listener
    }

    override fun setOnCtaButtonClicked(listener: OnCtaButtonClickListener) {
        this.onCtaButtonClickListener = listener
    }

    override fun setOnCtaSecondaryButtonClicked(listener: OnCtaSecondaryButtonClickListener) {
        this.onCtaSecondaryButtonClickListener = listener
    }

    override fun setOnCartClickListener(listener: OnCartClickListener) {
        this.onCartClickListener = listener
    }

    override fun setEmbeddedCartFactory(factory: EmbeddedCartFactory) {
        this.embeddedCartFactory = factory
    }

    override fun setOnProductLinkClickListener(listener: OnProductLinkClickListener) {
        this.onProductLinkClickListener = listener
    }

    override fun setOnProductHydrationListener(listener: OnProductHydrationListener) {
        this.onProductHydrationListener = listener
    }

    override fun setOnProductCardClickListener(listener: OnProductCardClickListener) {
        this.onProductCardClickListener = listener
    }

    /**
     * Emitting into a StateFlow acts like setting its value: a status equal to the current one
     * produces no new emission, so Loading twice in a row is seen once.
     */
    override fun setCtaButtonStatus(status: CtaButtonStatus) {
        scope.launch { ctaButtonStatusFlow.emit(status) }
    }

    override fun setCtaSecondaryButtonStatus(status: CtaButtonStatus) {
        scope.launch { ctaSecondaryButtonStatusFlow.emit(status) }
    }

    override fun setShoppingCartBehaviour(behaviour: CartBehaviour) {
        this.cartBehaviourFlow.value = behaviour
    }

    /**
     * Calls the listener on the caller's thread; with no listener set, the error is dropped.
     */
    fun notifyShoppingError(error: ShoppingError) {
        onShoppingErrorListener?.onShoppingError(error)
    }

}
