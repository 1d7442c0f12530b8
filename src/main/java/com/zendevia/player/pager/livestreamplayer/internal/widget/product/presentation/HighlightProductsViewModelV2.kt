/*
 * Keeps the set of highlighted product cards for one livestream as a StateFlow, built from the
 * feed element's product list and up to three event streams. Construction looks up the feed
 * element and copies its products into a working list. It then subscribes in viewModelScope to
 * product-list updates, highlight events and sold-out events; the two nullable repositories are
 * simply skipped when absent. Each handler matches event products to the working list by id,
 * derives a new set of HighlightedItemV2 from the current uiState, and publishes it through
 * updateScreenState. A set of already-reported products lets onImpressed report each highlighted
 * product only once until it is unhighlighted or highlights are reset.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.product.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.livestream.LivestreamProduct
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.common.product.Product
import com.zendevia.datatracking.ShoppingEvent
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.HighlightProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.SoldOutProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.UpdateProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.model.HighlightProductEvent
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.model.SoldOutProductEvent
import com.zendevia.shopping.view.productcards.HighlightedItemV2
import com.zendevia.shopping.view.productcards.toHighlightedItem
import com.zendevia.utility.SingleEventFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for handling and managing the state of highlighted products.
 *
 * It manages the state of highlighted and disabled products by observing repositories
 * that emit events related to product highlights and sold-out statuses.
 *
 * It also tracks product impressions and emits screen actions.
 *
 * @param livestreamId The ID of the associated livestream.
 * @param localeProvider Provides locale-specific functionality for formatting products.
 * @param highlightProductEventsRepository Repository that emits highlight product events.
 * @param soldOutProductEventsRepository Repository that emits sold-out product events.
 * */
internal class HighlightProductsViewModelV2(
    private val livestreamId: String,
    private val localeProvider: LocaleProvider,
    private val updateProductEventsRepository: UpdateProductEventsRepository?,
    private val highlightProductEventsRepository: HighlightProductEventsRepository,
    private val soldOutProductEventsRepository: SoldOutProductEventsRepository?,
    playerFeedElementRepository: PlayerFeedElementRepository,
) : ViewModel() {

    /**
     * Construction throws IllegalArgumentException when the repository has no feed element for
     * livestreamId, so the ViewModel cannot exist without one.
     */
    private val feedElement = playerFeedElementRepository.getFeedElementById(livestreamId)
        ?: throw IllegalArgumentException("FeedElement with id $livestreamId not found")
    /**
     * Working product list that every handler reads; events naming ids that are not in this list
     * are ignored. It is replaced by update events and handleProductsUpdate, and rewritten by
     * availability changes.
     */
    private var products: List<Product> = feedElement.products

    private val _uiState = MutableStateFlow(HighlightProductsStateV2())
    internal val uiState: StateFlow<HighlightProductsStateV2> = _uiState

    private val _actions = SingleEventFlow<UiAction>()
    internal val actions: SharedFlow<UiAction> = _actions

    /**
     * Products already reported by onImpressed; entries are removed by id on unhighlight and
     * cleared on highlight reset.
     */
    private val impressions = mutableSetOf<Product>()

    init {
        // Observables
        observeUpdateProductsEvents()
        observeHighlightEvents()
        observeSoldOutEvents()
    }

    /**
     * Null emissions are dropped; each of the five event kinds maps to exactly one handler.
     */
    private fun observeHighlightEvents() {
        highlightProductEventsRepository.highlightProductEventsFlow
            .filterNotNull()
            .onEach { livestreamProductEvent ->
                when (livestreamProductEvent) {
                    is HighlightProductEvent.SingleProduct.Highlighted -> handleSingleHighlight(livestreamProductEvent.product)
                    is HighlightProductEvent.SingleProduct.UnHighlighted -> handleSingleUnHighlight(livestreamProductEvent.product)
                    is HighlightProductEvent.MultipleProduct.Highlighted -> handleMultipleHighlight(livestreamProductEvent.products)
                    is HighlightProductEvent.MultipleProduct.UnHighlighted -> handleMultipleUnHighlight(livestreamProductEvent.products)
                    is HighlightProductEvent.Reset -> handleReset(livestreamProductEvent)
                }
            }.launchIn(viewModelScope)
    }

    private fun observeSoldOutEvents() {
        // Sold-out handling exists only when a repository is supplied; otherwise availability
        // changes only through handleProductsUpdate.
        soldOutProductEventsRepository?.let {
            it.soldOutProductEventFlow
            .filterNotNull()
            .onEach { soldOutProductEvent ->
                when(soldOutProductEvent) {
                    is SoldOutProductEvent.SingleProduct.Disabled -> handleDisableProduct(soldOutProductEvent)
                    is SoldOutProductEvent.SingleProduct.Enabled -> handleEnableProduct(soldOutProductEvent)
                    is SoldOutProductEvent.Reset -> handleResetDisabledProduct(soldOutProductEvent)
                }
            }.launchIn(viewModelScope)
        }
    }


    /**
     * Only swaps the working list; highlighted items already in uiState keep their old data until
     * a later event rebuilds them.
     */
    private fun observeUpdateProductsEvents() {
        updateProductEventsRepository?.updateProductsEventsFlow
            ?.filterNotNull()
            ?.onEach { products ->
                this@HighlightProductsViewModelV2.products = products
            }?.launchIn(viewModelScope)
    }

    private fun handleDisableProduct(soldOutProductEvent: SoldOutProductEvent.SingleProduct.Disabled) {
        handleSoldOutProductStatus(soldOutProductEvent, true)
    }

    private fun handleEnableProduct(soldOutProductEvent: SoldOutProductEvent.SingleProduct.Enabled) {
        handleSoldOutProductStatus(soldOutProductEvent, false)
    }

    /**
     * Adds to the current set rather than replacing it. Example: highlighted {A}, event [B, C]
     * with C not in products gives {A, B}.
     */
    private fun handleMultipleHighlight(livestreamProducts: List<LivestreamProduct>) {
        val productsToBeHighlight = products.filter { product ->
            livestreamProducts.any { it.id == product.id }
        }
        if(productsToBeHighlight.isEmpty()) {
            return
        }
        val highlightedItems = productsToBeHighlight.map {
            it.toHighlightedItem(localeProvider.locale)
        }.toSet()
        updateScreenState(_uiState.value.copy(
            highlightedItems = _uiState.value.highlightedItems + highlightedItems
        ))
    }

    /**
     * Items are removed by set difference with cards freshly built from the working list, so only
     * a card equal to its rebuilt form is taken out.
     */
    private fun handleMultipleUnHighlight(livestreamProducts: List<LivestreamProduct>) {
        val productsToBeUnHighlight = products.filter { product ->
            livestreamProducts.any { it.id == product.id }
        }
        if (productsToBeUnHighlight.isEmpty()) {
            return
        }
        val unHighlightedItem = productsToBeUnHighlight.map { product ->
            impressions.removeAll { it.id == product.id }
            product.toHighlightedItem(localeProvider.locale)
        }.toSet()
        val newHighlightedItem = _uiState.value.highlightedItems - unHighlightedItem
        updateScreenState(_uiState.value.copy(highlightedItems = newHighlightedItem))
    }

    /**
     * Replaces the whole set with the listed products; an empty list clears every highlight, and
     * all impressions are forgotten.
     */
    private fun handleReset(resetEvent: HighlightProductEvent.Reset) {
        val resetProducts = products.filter {product -> resetEvent.highlightProducts.any { it.id == product.id } }
        val newHighlightedItems = resetProducts.map { it.toHighlightedItem(localeProvider.locale) }.toSet()
        impressions.clear()
        updateScreenState(uiState.value.copy(highlightedItems = newHighlightedItems))
    }

    /**
     * Listed ids become unavailable in the working list and every other product becomes available.
     * Example: products A, B, C and disabled [B] give A and C available, B unavailable.
     */
    private fun handleResetDisabledProduct(resetEvent: SoldOutProductEvent.Reset) {
        val disabledProductIds = resetEvent.disabledProducts.map { it.id }
        products = products.map { it.copy(isAvailable = !resetEvent.disabledProducts.any { disabledProduct -> disabledProduct.id == it.id }) }
        // Listed items become unavailable. Unlisted items become available again, both on the
        // item and on its product.
        val newHighlightedItems = _uiState.value.highlightedItems.map { highlightedItem ->
            if (highlightedItem.id in disabledProductIds) {
                highlightedItem.copy(
                    isAvailable = false,
                    product = highlightedItem.product.copy(isAvailable = false)
                )
            } else {
                highlightedItem.copy(
                    isAvailable = true,
                    product = highlightedItem.product.copy(isAvailable = true)
                )
            }
        }.toSet()
        updateScreenState(_uiState.value.copy(highlightedItems = newHighlightedItems))
    }

    /**
     * Unlike the multiple case this replaces the set: highlighted {A, B} plus a single highlight
     * of C gives {C}.
     */
    private fun handleSingleHighlight(livestreamProduct: LivestreamProduct) {
        val product = products.find { it.id == livestreamProduct.id } ?: return
        val highlightedItem = product.toHighlightedItem(localeProvider.locale)
        val newUiState = _uiState.value.copy(highlightedItems = setOf(highlightedItem))
        updateScreenState(newUiState)
    }

    /**
     * An unknown id leaves state and impressions untouched.
     */
    private fun handleSingleUnHighlight(livestreamProduct: LivestreamProduct) {
        val product = products.find { it.id == livestreamProduct.id } ?: return
        val unHighlightedItem = product.toHighlightedItem(localeProvider.locale)
        val newUiState = _uiState.value.copy(highlightedItems = uiState.value.highlightedItems - unHighlightedItem)
        impressions.removeAll { it.id == livestreamProduct.id }
        updateScreenState(newUiState)
    }
    /**
     * isDisable true marks the product unavailable, false marks it available again; the working
     * list is rewritten and the updated product is captured for the card update.
     */
    private fun handleSoldOutProductStatus(soldOutProductEvent: SoldOutProductEvent.SingleProduct, isDisable: Boolean) {
        var foundProduct: Product? = null
        this.products = this.products.map {
            if (it.id == soldOutProductEvent.product.id) {
                val newProduct = it.copy(isAvailable = !isDisable)
                foundProduct = newProduct // update found product
                return@map newProduct
            }
            it
        }
        // if cannot find product, do nothing
        val disabledProduct = foundProduct ?: return

        // Only the card with the matching id changes; every other card is kept as is.
        val modifiedHighlightItems = _uiState.value.highlightedItems.map {
            if (it.id == disabledProduct.id) {
                // manually update "product" and "isAvailable" according to what is available when calling
                // toHighlightedItem extension function
                it.copy(
                    product = disabledProduct,
                    isAvailable = disabledProduct.isAvailable
                )
            } else {
                it
            }
        }.toSet()
        updateScreenState(_uiState.value.copy(highlightedItems = modifiedHighlightItems))
    }

    /**
     * Null name, currency and business store fall back to empty strings; unit fields are empty or
     * zero and quantity is always "1".
     */
    private fun Product.toProductPayload(): ShoppingEvent.ProductPayload {
        return ShoppingEvent.ProductPayload(
            productId = id,
            productName = name.orEmpty(),
            unitId = "",
            unitUrl = "",
            unitAmount = 0.0,
            currencyCode = currency.orEmpty(),
            quantity = "1",
            variantOptions = emptyMap(),
            businessStoreId = businessStore?.id.orEmpty()
        )
    }

    /**
     * StateFlow keeps only the latest value and skips emitting a state equal to the current one.
     */
    private fun updateScreenState(state: HighlightProductsStateV2) {
        viewModelScope.launch {
            _uiState.emit(state)
        }
    }

    /**
     * Rebuilds cards only for ids already highlighted, using the hydrated data. Example:
     * highlighted {A, B} and hydrated [A, C] give {A}, with A rebuilt from its new data.
     */
    fun handleProductsUpdate(hydratedProducts: List<Product>) {
        this.products = hydratedProducts
        val newHighlightedItems = hydratedProducts.filter { product ->
            uiState.value.highlightedItems.any { it.id == product.id }
        }.map { it.toHighlightedItem(localeProvider.locale) }.toSet()
        updateScreenState(uiState.value.copy(highlightedItems = newHighlightedItems))
    }

    /**
     * Reports highlighted products from the working list that are not yet in impressions, then
     * records them even when the callback is null. Calling twice without state changes reports
     * nothing the second time.
     */
    fun onImpressed(onProductImpression: ((Product) -> Unit)?) {
        val productIds = _uiState.value.highlightedItems.map { it.id }.toSet()
        val highlightProducts = products.filter { product ->
            productIds.contains(product.id) && !impressions.contains(product)
        }.toList()

        highlightProducts.forEach { product ->
            onProductImpression?.invoke(product)
        }
        impressions.addAll(highlightProducts)
    }

    /**
     * Actions go through the single-event flow exposed as actions, emitted from a coroutine in
     * viewModelScope.
     */
    internal fun sendScreenAction(action: UiAction) {
        viewModelScope.launch {
            _actions.emit(action)
        }
    }
}
