/*
 * Applies product highlight events to the shared LiveViewModel state. Each event edits the
 * highlightedProducts collection, and the highlight events also set the highlighted flag on
 * matching entries of the products state flow. Reset replaces the collection's contents with the
 * event's list, while unhighlight events only remove entries from the collection and leave the
 * flow untouched.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.model.HighlightProductEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class HighlightedProductEventCollector(private val viewModel: LiveViewModel) :
    FlowCollector<HighlightProductEvent> {

    override suspend fun emit(event: HighlightProductEvent) {
        when (event) {
            is HighlightProductEvent.SingleProduct.Highlighted -> {
                viewModel.highlightedProducts.add(event.product)
                // update re-runs this lambda until its compare-and-set succeeds, so the mapping
                // must stay free of side effects.
                viewModel.products.update { products ->
                    products.map {
                        // Products are matched by id against the event product's id.
                        // Entries that do not match are kept as they are.
                        if (it.id == event.product.id) {
                            it.copy(highlighted = true)
                        } else {
                            it
                        }
                    }
                }
            }

            is HighlightProductEvent.MultipleProduct.Highlighted -> {
                viewModel.highlightedProducts.addAll(event.products)
                viewModel.products.update { products ->
                    products.map {
                        // A product is flagged when its id appears anywhere in the event list; for
                        // products with ids 1, 2, 3 and an event carrying ids 2 and 3, entries 2
                        // and 3 become highlighted.
                        if (event.products.any { product -> product.id == it.id }) {
                            it.copy(highlighted = true)
                        } else {
                            it
                        }
                    }
                }
            }

            is HighlightProductEvent.Reset -> {
                viewModel.highlightedProducts.clear()
                viewModel.highlightedProducts.addAll(event.highlightProducts)
            }

            is HighlightProductEvent.SingleProduct.UnHighlighted -> viewModel.highlightedProducts.remove(
                event.product
            )

            is HighlightProductEvent.MultipleProduct.UnHighlighted -> viewModel.highlightedProducts.removeAll(
                event.products
            )
        }
    }
}
