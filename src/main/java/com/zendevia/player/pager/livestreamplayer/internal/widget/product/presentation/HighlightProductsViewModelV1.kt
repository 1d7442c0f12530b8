/*
 * Keeps the set of highlighted products for one livestream and publishes it as UI state, along
 * with one-shot click actions. At construction it looks up the feed element by livestream id,
 * takes its products as the catalogue, and starts collecting catalogue updates and highlight
 * events in viewModelScope. Each highlight event is matched by id against the current catalogue;
 * ids not found there are ignored. Matches become HighlightedItemV1 entries that are emitted as a
 * new state. A separate impression set lets onImpressed report each highlighted product once,
 * until that product is unhighlighted or a reset arrives.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.product.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.livestream.LivestreamProduct
import com.zendevia.common.product.Product
import com.zendevia.datatracking.ShoppingEvent
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.HighlightProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.UpdateProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.model.HighlightProductEvent
import com.zendevia.utility.SingleEventFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class HighlightProductsViewModelV1(
    private val livestreamId: String,
    private val updateProductEventsRepository: UpdateProductEventsRepository?,
    private val highlightProductEventsRepository: HighlightProductEventsRepository,
    playerFeedElementRepository: PlayerFeedElementRepository
) : ViewModel() {
    /**
     * Construction throws IllegalArgumentException when the repository has no element for
     * livestreamId.
     */
    private val feedElement: FeedElement =
        playerFeedElementRepository.getFeedElementById(livestreamId)
            ?: throw IllegalArgumentException("FeedElement with id $livestreamId not found")
    /**
     * Every handler filters against this list. An update event replaces it wholesale, so later
     * highlight events resolve against the new list while existing highlights are left as they
     * are.
     */
    private var products: List<Product> = feedElement.products

    private val _uiState = MutableStateFlow(HighlightProductsStateV1())
    val uiState: StateFlow<HighlightProductsStateV1> = _uiState
    private val _actions = SingleEventFlow<UiAction>()
    val actions: SharedFlow<UiAction> = _actions

    /**
     * Products already passed to the impression callback. onImpressed matches them by Product
     * equality, but the unhighlight handlers remove them by id.
     */
    private val impressions: MutableSet<Product> = mutableSetOf()

    init {
        observeUpdateProductsEvents()
        observeHighlightEvents()
    }

    private fun observeHighlightEvents() {
        highlightProductEventsRepository.highlightProductEventsFlow
            .filterNotNull()
            .onEach { event ->
                when (event) {
                    is HighlightProductEvent.SingleProduct.Highlighted -> {
                        handleSingleHighlight(event.product)
                    }

                    is HighlightProductEvent.SingleProduct.UnHighlighted -> {
                        handleSingleUnHighlight(event.product)
                    }

                    is HighlightProductEvent.MultipleProduct.Highlighted -> {
                        handleMultipleHighlight(event.products)
                    }

                    is HighlightProductEvent.MultipleProduct.UnHighlighted -> {
                        handleMultipleUnHighlight(event.products)
                    }

                    is HighlightProductEvent.Reset -> {
                        handleReset(event)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * When the repository is null, no updates are collected and the catalogue stays as taken from
     * the feed element.
     */
    private fun observeUpdateProductsEvents() {
        updateProductEventsRepository?.updateProductsEventsFlow
            ?.filterNotNull()
            ?.onEach { products = it }
            ?.launchIn(viewModelScope)
    }

    private fun handleMultipleHighlight(livestreamProducts: List<LivestreamProduct>) {
        val livestreamProductIds = livestreamProducts.map { it.id }
        val productsToHighlight = products.filter { livestreamProductIds.contains(it.id) }
        if (productsToHighlight.isEmpty()) return

        val updatedHighlightedItems = productsToHighlight.map { it.toHighlightedItem() }.toSet()
        // Adds to the current highlights. Items compare by id, so a product that is already shown
        // is not duplicated: current {A} plus event [A, B] gives {A, B}.
        updateScreenState(uiState.value.copy(highlightedItems = uiState.value.highlightedItems + updatedHighlightedItems))
    }

    private fun handleMultipleUnHighlight(livestreamProducts: List<LivestreamProduct>) {
        val livestreamProductIds = livestreamProducts.map { it.id }
        val productsToUnHighlight = products.filter { livestreamProductIds.contains(it.id) }
        if (productsToUnHighlight.isEmpty()) return

        val updatedHighlightedItems = productsToUnHighlight.map {
            impressions.removeAll { impressionProduct -> impressionProduct.id == it.id }
            it.toHighlightedItem()
        }.toSet()
        // Set subtraction compares by id only, so the freshly built items remove the existing ones
        // even though their onClick lambdas differ.
        updateScreenState(uiState.value.copy(highlightedItems = uiState.value.highlightedItems - updatedHighlightedItems))
    }

    private fun handleReset(resetEvent: HighlightProductEvent.Reset) {
        val products = resetEvent.highlightProducts.map { it.id }

        // this.products is needed because the local products above holds the event's ids and
        // shadows the catalogue field.
        val productsToHighlight = this.products.filter { products.contains(it.id) }

        val updatedHighlightedItems = productsToHighlight.map {
            it.toHighlightedItem()
        }.toSet()

        // clear impressions
        impressions.clear()

        // Replaces the whole set. An event with no matching products clears every highlight,
        // whereas the multiple-product handlers return early and leave the state unchanged.
        updateScreenState(uiState.value.copy(highlightedItems = updatedHighlightedItems))
    }

    private fun handleSingleHighlight(livestreamProduct: LivestreamProduct) {
        // Replace the highlighted items with this product
        val product =
            products.firstOrNull { it.id == livestreamProduct.id } ?: return

        val updatedHighlightedItems = product.toHighlightedItem()

        val newUiState = uiState.value.copy(highlightedItems = setOf(updatedHighlightedItems))
        updateScreenState(newUiState)
    }

    private fun handleSingleUnHighlight(livestreamProduct: LivestreamProduct) {
        // Remove the product from the list of highlighted items
        val product =
            products.firstOrNull { it.id == livestreamProduct.id } ?: return

        val updatedHighlightedItems =
            uiState.value.copy(highlightedItems = uiState.value.highlightedItems - product.toHighlightedItem())

        // Dropping the impression means a later re-highlight reports the product again.
        impressions.removeAll { it.id == livestreamProduct.id }
        updateScreenState(updatedHighlightedItems)
    }

    /**
     * Launching a coroutine lets the non-suspending onClick lambda emit into the flow.
     */
    private fun sendScreenAction(action: UiAction) {
        viewModelScope.launch {
            _actions.emit(action)
        }
    }

    /**
     * onClick captures the whole Product, so the click action carries more than the id and url
     * kept in the item.
     */
    private fun Product.toHighlightedItem(): HighlightedItemV1 {
        return HighlightedItemV1(
            id = id,
            url = image?.url,
            onClick = { sendScreenAction(UiAction.OnProductClicked(this@toHighlightedItem)) }
        )
    }

    private fun Product.toProductPayload(): ShoppingEvent.ProductPayload {
        return ShoppingEvent.ProductPayload(
            this.id,
            this.name.orEmpty(),
            "",
            "",
            0.0,
            this.currency.orEmpty(),
            "1",
            mapOf(),
            this.businessStore?.id.orEmpty(),
        )
    }

    private fun updateScreenState(state: HighlightProductsStateV1) {
        // The state is published from a launched coroutine, not assigned in place.
        viewModelScope.launch { _uiState.emit(state) }
    }

    /**
     * Reports each highlighted catalogue product that is not yet in impressions, then records it,
     * so repeated calls with the same highlights invoke the callback once per product. With a null
     * callback the products are still recorded as impressed.
     */
    fun onImpressed(
        onProductImpression: ((Product) -> Unit)?
    ) {
        val highlightedProductsIds =
            _uiState.value.highlightedItems.map { it.id }.toSet()

        // Products are looked up in the catalogue because the state items hold only an id and a
        // url.
        val impressedProducts =
            products.filter { highlightedProductsIds.contains(it.id) && !impressions.contains(it) }
        impressedProducts.forEach { onProductImpression?.invoke(it) }
        impressions.addAll(impressedProducts)
    }
}
