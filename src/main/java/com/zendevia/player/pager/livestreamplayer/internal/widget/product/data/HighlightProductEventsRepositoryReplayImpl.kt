/*
 * Turns the replay's stream of recorded actions into highlight-product events for the product
 * widget. Each new action is mapped on its own to a single- or multi-product highlight or
 * unhighlight, and actions that name no product entity are dropped. A replay reset instead replays
 * all of its previous actions through a fold to find which products are still highlighted at that
 * point, and emits them as one Reset event. A single-product highlight clears any earlier
 * highlight, while a multi-product highlight replaces the whole highlighted set.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.product.data

import com.zendevia.channelconn.LivestreamEntity
import com.zendevia.common.livestream.LivestreamProduct
import com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions.LivestreamReplayAction
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.ReplayEvent
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.HighlightProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.model.HighlightProductEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

internal class HighlightProductEventsRepositoryReplayImpl(
    livestreamReplayActionsRepository: LivestreamReplayActionsRepository
) : HighlightProductEventsRepository {

    /**
     * Actions that map to null, such as non-product or unrelated actions, are skipped rather than
     * emitted.
     */
    override val highlightProductEventsFlow: Flow<HighlightProductEvent> =
        livestreamReplayActionsRepository
            .actionsFlow
            .mapNotNull(::toHighlightProductEvent)

    /**
     * Example: highlight A, highlight B, unhighlight B gives candidates {A, B}; A ends false
     * because highlighting B replaced it, and B ends false after its unhighlight, so the result is
     * empty.
     */
    private fun getHighlightedProducts(actions: List<LivestreamReplayAction>): List<LivestreamProduct> {
        val events = actions.mapNotNull(::mapToHighlightProductEvent)

        // Only products named by some event can end up highlighted, so these are the only ones
        // worth checking.
        val uniqueProducts = getUniqueProducts(events)

        val currentlyHighlightedProducts = uniqueProducts
            .filter { product -> isHighlighted(product, events) }

        return currentlyHighlightedProducts
    }

    private fun getUniqueProducts(events: List<HighlightProductEvent>): Set<LivestreamProduct> {
        // The set drops duplicates by equality and keeps first-seen order, which sets the order of
        // the Reset list.
        return events.fold(mutableSetOf<LivestreamProduct>()) { acc, event ->
            when (event) {
                is HighlightProductEvent.SingleProduct.Highlighted -> acc.add(event.product)
                is HighlightProductEvent.SingleProduct.UnHighlighted -> acc.add(event.product)
                is HighlightProductEvent.MultipleProduct.Highlighted -> acc.addAll(event.products)
                is HighlightProductEvent.MultipleProduct.UnHighlighted -> acc.addAll(event.products)
                else -> Unit
            }
            acc
        }
    }

    // Replays the events in order; a reset clears the highlight state.
    private fun isHighlighted(
        product: LivestreamProduct,
        events: List<HighlightProductEvent>
    ) = events.fold(initial = false) { isHighlighted, event ->
        when (event) {
            is HighlightProductEvent.SingleProduct.Highlighted -> event.product == product
            is HighlightProductEvent.SingleProduct.UnHighlighted -> {
                // Unhighlighting a different product leaves this product's state as it was.
                if (event.product == product) false
                else isHighlighted
            }
            is HighlightProductEvent.MultipleProduct.Highlighted -> product in event.products
            is HighlightProductEvent.MultipleProduct.UnHighlighted -> {
                if (product in event.products) false
                else isHighlighted
            }
            is HighlightProductEvent.Reset -> false
            else -> isHighlighted
        }
    }

    /**
     * Returns null for actions that are not highlight or unhighlight actions, and for actions that
     * hold no product entity; a multi action whose entities all turn out to be non-products also
     * yields null, so no empty-list event is created.
     */
    private fun mapToHighlightProductEvent(
        action: LivestreamReplayAction
    ): HighlightProductEvent? {
        return when (action) {
            is LivestreamReplayAction.HighlightEntity -> action.entity.toProduct()
                ?.let { HighlightProductEvent.SingleProduct.Highlighted(it) }
            is LivestreamReplayAction.UnhighlightEntity -> action.entity.toProduct()
                ?.let { HighlightProductEvent.SingleProduct.UnHighlighted(it) }
            is LivestreamReplayAction.MultiHighlightEntity -> action.entities
                .mapNotNull { it.toProduct() }
                .takeIf { it.isNotEmpty() }
                ?.let { HighlightProductEvent.MultipleProduct.Highlighted(it) }
            is LivestreamReplayAction.MultiUnhighlightEntity -> action.entities
                .mapNotNull { it.toProduct() }
                .takeIf { it.isNotEmpty() }
                ?.let { HighlightProductEvent.MultipleProduct.UnHighlighted(it) }
            else -> null
        }
    }

    private fun toHighlightProductEvent(
        event: ReplayEvent<out LivestreamReplayAction>
    ): HighlightProductEvent? {
        // A reset carries the actions seen before it, so the current highlight state is rebuilt
        // from them.
        return when (event) {
            is ReplayEvent.NewEvent -> mapToHighlightProductEvent(event.data)

            is ReplayEvent.ResetEvent -> getHighlightedProducts(event.previousData).let {
                HighlightProductEvent.Reset(highlightProducts = it)
            }
        }
    }

    /**
     * Only product entities become products, keyed by the entity id.
     */
    private fun LivestreamEntity.toProduct(): LivestreamProduct? {
        return if (this is LivestreamEntity.ProductEntity) LivestreamProduct(id = id)
        else null
    }
}
