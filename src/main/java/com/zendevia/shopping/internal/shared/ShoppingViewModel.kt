/*
 * Drives the shopping sheet. The product and option selection lives in one state flow, and the
 * current screen in a second state flow backed by a back stack. One-off effects and tracking
 * events go out through two shared flows. User clicks update the state first and then change the
 * screen, because the options title and the visited-product record read the state at that moment.
 * Host listeners on the shopping implementation decide whether a click is handled by the host or
 * opens the built-in details or checkout. All coroutines run on the main dispatcher in one
 * supervised scope.
 */
package com.zendevia.shopping.internal.shared

import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.analyticsevents.toVideoInfo
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.product.Product
import com.zendevia.datatracking.FeedResourceInfoProvider
import com.zendevia.datatracking.ShoppingEvent
import com.zendevia.error.shopping.ShoppingError
import com.zendevia.shopping.ProductCardsOptions
import com.zendevia.shopping.Shopping
import com.zendevia.shopping.ShoppingTrackingEvent
import com.zendevia.shopping.internal.ProductAttribute
import com.zendevia.shopping.internal.DismissPurchaseEvent
import com.zendevia.shopping.internal.OpenCartPurchaseEvent
import com.zendevia.shopping.internal.ProductHydratorImpl
import com.zendevia.shopping.internal.ShoppingImpl
import com.zendevia.shopping.internal.buildAttributesSelection
import com.zendevia.shopping.internal.toProductPayload
import com.zendevia.shopping.view.ProductKeyMoment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Locale
import kotlin.collections.ArrayDeque
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@PublishedApi
internal class ShoppingViewModel(
    val shoppingImpl: ShoppingImpl,
    private val feedResourceInfoProvider: FeedResourceInfoProvider,
    private val embedInstanceId: String,
) {
    /**
     * Must be set before getVideoInfo runs, and cart callbacks, product card clicks and hydration
     * all call it; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var feedElement: FeedElement
    var isCartClickPending = false
    var isResumed = false

    /**
     * SupervisorJob keeps one failed child from cancelling the init collectors and the other
     * launches.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Neither shared flow has replay or a buffer, so emit waits for every current subscriber, and
     * an event sent while nobody collects is lost.
     */
    private val eventFlow = MutableSharedFlow<SharedShoppingEvent>()
    val events: SharedFlow<SharedShoppingEvent> = eventFlow

    val stateMutable = MutableStateFlow<ShoppingState?>(null)
    val state = stateMutable.asStateFlow()

    private val screenStateMutable = MutableStateFlow(
        ScreenState(
            type = ScreenType.PRODUCTS,
            openWithAnimation = false,
            title = "",
        ),
    )
    val screenState: StateFlow<ScreenState> = screenStateMutable.asStateFlow()

    // History of screens navigated to in the sheet
    private val backStack = ArrayDeque<ScreenState>()

    private val navigationFlow = MutableSharedFlow<Any>()
    val navigation: SharedFlow<Any> = navigationFlow

    var productKeyMoments: List<ProductKeyMoment> = emptyList()

    /**
     * Holds a BottomSheetBehavior state constant; onBackPressed reports the drawer as FULL only
     * for STATE_EXPANDED and as PARTIAL otherwise.
     */
    val sheetState = MutableStateFlow<Int>(BottomSheetBehavior.STATE_HIDDEN)

    private val visitedProductIds = mutableSetOf<String>()

    init {
        // The block runs again whenever either the screen or the sheet state changes, and stateIn
        // with Eagerly keeps it collected until scope is cancelled; the flow is only used for this
        // side effect. Because it reads state.value, callers must update the state before
        // switching to PRODUCT_DETAILS, as onProductClick does.
        combine(
            screenState,
            sheetState,
        ) { screen, _ ->
            // Remember the products whose details have been shown
            if (screen.type == ScreenType.PRODUCT_DETAILS) {
                state.value?.currentProduct?.id?.let { visitedProductIds.add(it) }
            }
        }.stateIn(
            scope = scope,
            started = SharingStarted.Eagerly, // Start collecting immediately
            initialValue = Unit,
        )
        // The host's dismiss() resets the sheet to the products screen and hides it; its
        // openShoppingCart() replays a pending cart click. A tracked purchase changes nothing here.
        scope.launch {
            shoppingImpl.purchaseEvents.collect { event ->
                if (event == DismissPurchaseEvent) {
                    // Pushes PRODUCTS onto the back stack without clearing it and without
                    // animation.
                    setScreen(ScreenType.PRODUCTS, false)
                    emitEffect(ShowAllProductsEvent.INSTANCE)
                } else if (event == OpenCartPurchaseEvent && isCartClickPending) {
                    // Replays the whole click, so the cart click is tracked again and the cart
                    // behaviour is checked again.
                    onCartClick()
                }
            }
        }
    }

    fun getVideoInfo(): VideoInfo {
        return feedElement.toVideoInfo(
            embedInstanceId,
            feedResourceInfoProvider.feedType,
            feedResourceInfoProvider.channelId,
            feedResourceInfoProvider.playlistId,
        )
    }

    /**
     * Starts a fresh selection for the product, carrying over the product list and highlighted ids
     * from the current state, or empty lists when there is no state. The key-moment flag and its
     * click handler come only from a key moment with the same product id, and
     * userIntentionAttribute is reset.
     */
    fun buildStateForProduct(product: Product): ShoppingState {
        val matchingKeyMoment = productKeyMoments.find {
            it.product.id == product.id
        }
        return ShoppingState(
            productsList = (this.state.value?.productsList ?: emptyList()),
            currentUserSelection = product.buildAttributesSelection(),
            currentProduct = product,
            userIntentionAttribute = null,
            currentProductHasKeyMoment = productKeyMoments.isNotEmpty() &&
                (matchingKeyMoment?.product?.id == product.id),
            onKeyMomentClicked = matchingKeyMoment?.onClicked,
            highlightedProductIds = state.value?.highlightedProductIds ?: emptyList(),
        )
    }

    /**
     * Tracks the click whenever a state exists, before the behaviour is checked. Embedded opens
     * checkout and dismisses the sheet only when the cart holds at least one item; an empty cart
     * reports CartEmptyError and leaves the screen as it is. Callback passes the video info to the
     * host listener if one is set.
     */
    fun onCartClick() {
        state.value?.let { trackEvent(ShoppingTrackingEvent.ClickShoppingCart(it.toProductPayload())) }
        val shoppingViewOptions = shoppingImpl.cartBehaviour.value

        if (shoppingViewOptions is Shopping.CartBehaviour.Embedded) {
            val hideBottomSheet =
                if (shoppingImpl.numberOfItemsInCart > 0) {
                    setScreen(
                        screenType = ScreenType.CUSTOM_CHECKOUT,
                    )
                    true
                } else {
                    shoppingImpl.notifyShoppingError(ShoppingError.OpenCartError.CartEmptyError)
                    false
                }
            if (hideBottomSheet) emitEffect(DismissEvent.INSTANCE)
        } else if (shoppingViewOptions == Shopping.CartBehaviour.Callback) {
            shoppingImpl.onCartClickListener?.onCartClick(getVideoInfo())
        } else {
            val noCart = shoppingViewOptions is Shopping.CartBehaviour.NoCart
        }
    }

    @Suppress("ComplexCondition")
    fun setScreen(
        screenType: ScreenType,
        openWithAnimation: Boolean = true,
        addToCurrentStack: Boolean = true, // Default to true
    ) {
        // Builds the new screen and, unless addToCurrentStack is false, pushes it, so the stack's
        // last entry is the screen shown. Only PRODUCT_OPTIONS gets a title: the name of the
        // attribute being chosen, or an empty string. Every other screen gets null.
        screenStateMutable.update { oldScreen ->
            val title = when (screenType) {
                ScreenType.PRODUCT_OPTIONS -> state.value?.userIntentionAttribute?.name ?: ""
                else -> null
            }

            ScreenState(
                type = screenType,
                openWithAnimation = openWithAnimation,
                title = title,
            ).also {
                if (addToCurrentStack) {
                    backStack.addLast(it)
                }
            }
        }
    }

    @Suppress("ComplexMethod")
    fun onBackPressed() {
        // Pops the current screen. After onProductClick the stack is [PRODUCT_DETAILS], so it
        // empties, only ShowAllProductsEvent is sent, and screenState stays unchanged. With
        // [PRODUCTS, PRODUCT_DETAILS], PRODUCTS remains, so the summary dismissal is tracked and
        // PRODUCTS is shown again.
        val currentScreen = if (backStack.isEmpty()) null else backStack.removeLast()
        if (backStack.isEmpty()) {
            emitEffect(ShowAllProductsEvent.INSTANCE)
        } else {
            val screen = backStack.last()
            // Track the dismissal when going back from the product details to the product list
            if (screen.type == ScreenType.PRODUCTS && currentScreen?.type == ScreenType.PRODUCT_DETAILS) {
                state.value?.let { value ->
                    trackEvent(
                        ShoppingTrackingEvent.DismissProductSummary(
                            value.toProductPayload(),
                            if (sheetState.value == BottomSheetBehavior.STATE_EXPANDED) {
                                ShoppingEvent.EventTrackingDrawerState.FULL
                            } else {
                                ShoppingEvent.EventTrackingDrawerState.PARTIAL
                            },
                        ),
                    )
                }
            }
            // The target is already the last entry, so it is shown without being pushed again,
            // using the default animation and a freshly computed title.
            setScreen(
                screenType = screen.type,
                addToCurrentStack = false,
            )
        }
    }

    /**
     * Checks the external id, then the first unit's id, then its URL, and reports only the first
     * one that is null. If all three are present the host listener gets the click, and when no
     * listener is set or it returns false, the built-in details action runs instead.
     */
    fun handleProductCardClick(product: Product, showProductDetailsAction: () -> Unit) {
        val productId = product.extId
        val unitId = product.units.firstOrNull()?.id
        val webUrl = product.units.firstOrNull()?.url

        when {
            productId == null -> {
                shoppingImpl.notifyShoppingError(
                    ShoppingError.ProductCardError.NullProductId,
                )
            }
            unitId == null -> {
                shoppingImpl.notifyShoppingError(
                    ShoppingError.ProductCardError.NullUnitId,
                )
            }
            webUrl == null -> {
                shoppingImpl.notifyShoppingError(
                    ShoppingError.ProductCardError.NullProductWebUrl,
                )
            }
            else -> {
                val isProductCardClickHandlerRegistered =
                    shoppingImpl.onProductCardClickListener?.onProductCardClick(
                        productId,
                        unitId,
                        webUrl,
                        getVideoInfo(),
                        product,
                    ) ?: false

                if (!isProductCardClickHandlerRegistered) {
                    showProductDetailsAction.invoke()
                }
            }
        }
    }

    fun onAttributeClicked(attributeClicked: ProductAttribute) {
        val currentStateValue = state.value ?: return
        // Matches by name ignoring case with Locale.ROOT, so the result does not depend on the
        // device language; a missing state or an unknown name returns without any change.
        val currentAttribute = currentStateValue.currentUserSelection
            .firstOrNull {
                it.name.lowercase(Locale.ROOT) ==
                    attributeClicked.name.lowercase(Locale.ROOT)
            }
            ?: return

        val newAttribute = currentAttribute.withSelectedOption(attributeClicked.selectedOption)

        // Runs before setScreen because the PRODUCT_OPTIONS title is read from
        // userIntentionAttribute; a null option is stored as an empty string, which
        // findMatchingUnit treats as no choice.
        stateMutable.update { old ->
            old?.withAttributeValue(
                attribute = newAttribute,
                attributeValue = attributeClicked.selectedOption ?: "",
            )?.copy(
                userIntentionAttribute = newAttribute,
            )
        }

        setScreen(ScreenType.PRODUCT_OPTIONS)
    }

    fun onProductClick(product: Product) {
        trackEvent(
            ShoppingTrackingEvent.ClickProductCart(
                shoppingImpl.viewOptions.value.productCardsOptions is
                    ProductCardsOptions.Custom,
                product.toProductPayload(),
            ),
        )
        // Without a host card listener the details open directly: the state is rebuilt, the stack
        // is cleared so that back leads to the product list, PRODUCT_DETAILS is shown without
        // animation, and DismissEvent is emitted.
        if (shoppingImpl.onProductCardClickListener == null) {
            stateMutable.update {
                buildStateForProduct(product)
            }
            backStack.clear()
            setScreen(
                screenType = ScreenType.PRODUCT_DETAILS,
                openWithAnimation = false,
            )
            emitEffect(DismissEvent.INSTANCE)
        } else {
            // Runs the same steps only when all ids are present and the host listener does not
            // take the click.
            handleProductCardClick(
                product = product,
                showProductDetailsAction = {
                    stateMutable.update {
                        buildStateForProduct(product)
                    }
                    backStack.clear()
                    setScreen(
                        screenType = ScreenType.PRODUCT_DETAILS,
                        openWithAnimation = false,
                    )
                    emitEffect(DismissEvent.INSTANCE)
                },
            )
        }
    }

    /**
     * Uses the same lookup as onAttributeClicked but only records the choice and the intention,
     * leaving the screen unchanged.
     */
    fun onOptionSelected(optionName: String, selectedOption: String) {
        // update currentUserSelection based on user selection
        val currentStateValue = state.value ?: return
        val currentAttribute = currentStateValue.currentUserSelection.firstOrNull {
            it.name.lowercase(Locale.ROOT) == optionName.lowercase(Locale.ROOT)
        } ?: return
        val newAttribute = currentAttribute.withSelectedOption(selectedOption)

        stateMutable.update { oldState ->
            oldState?.withAttributeValue(newAttribute, selectedOption)?.copy(
                userIntentionAttribute = newAttribute,
            )
        }
    }

    /**
     * Fires the host's product hydration listener (if set) and waits up to 5 seconds for the
     * hydrated products. Returns products as they are if no listener is set, the list is empty,
     * the timeout is reached or an exception is thrown.
     */
    suspend fun hydrateProducts(products: List<Product>): List<Product> = coroutineScope {
        val listener = shoppingImpl.onProductHydrationListener
        if (listener == null || products.isEmpty()) return@coroutineScope products
        val hydrator = ProductHydratorImpl(products)
        try {
            // The listener runs on IO as a child of coroutineScope, so this function returns only
            // after the listener call has also finished, even once the timeout is reached.
            launch(Dispatchers.IO) { listener.onProductHydration(products, hydrator, getVideoInfo()) }
            // Empty emissions are skipped, so only a non-empty list ends the wait early; the
            // timeout's exception is caught below, which returns the input list.
            withTimeout(5000L) { hydrator.flow.first { it.isNotEmpty() } }
        } catch (e: Exception) {
            products
        } finally {
            // Runs after success, timeout or error, and cancels anything still running in the
            // hydrator's own scope.
            hydrator.scope.coroutineContext.cancelChildren()
        }
    }

    /**
     * Launches the emit so callers never suspend; tracking events go to the navigation flow, not
     * to the effect flow.
     */
    fun trackEvent(event: ShoppingTrackingEvent) {
        scope.launch {
            navigationFlow.emit(event)
        }
    }

    fun emitEffect(effect: SharedShoppingEvent) {
        scope.launch {
            eventFlow.emit(effect)
        }
    }
}
