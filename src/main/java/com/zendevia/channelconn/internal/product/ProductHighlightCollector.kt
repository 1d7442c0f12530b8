/*
 * Converts entity highlight events into product highlight events for a downstream collector,
 * choosing its behaviour by the owner's player version. Product entities are kept and other entity
 * kinds are filtered out. When an event carries no product, V2 emits nothing, while every other
 * version emits a ResetEvent with an empty list. Multi-entity events that hold exactly one product
 * are reported as single events, and launch events are always ignored.
 */
package com.zendevia.channelconn.internal.product

import com.zendevia.channelconn.LivestreamEntity
import com.zendevia.channelconn.internal.entity.HighlightEntityEvent
import com.zendevia.channelconn.internal.entity.Highlighted
import com.zendevia.channelconn.internal.entity.HighlightedEvent
import com.zendevia.channelconn.internal.entity.Launched
import com.zendevia.channelconn.internal.entity.LaunchedEvent
import com.zendevia.channelconn.internal.entity.HighlightResetEvent
import com.zendevia.channelconn.internal.entity.UnHighlighted
import com.zendevia.channelconn.internal.entity.UnhighlightedEvent
import com.zendevia.channelconn.product.LivestreamProductHighlightEvent
import com.zendevia.common.player.LivestreamPlayerVersion
import kotlinx.coroutines.flow.FlowCollector

internal class ProductHighlightCollector(
    private val upstream: FlowCollector<LivestreamProductHighlightEvent>,
    private val owner: LivestreamProductDataSourceImpl,
) : FlowCollector<HighlightEntityEvent> {
    /**
     * Each branch evaluates to an event or to null, and the single upstream emit at the end
     * forwards only the non-null results.
     */
    override suspend fun emit(value: HighlightEntityEvent) {
        val event = when (value) {
            // single Highlighted
            is Highlighted -> {
                when (value.entity) {
                    is LivestreamEntity.ProductEntity -> LivestreamProductHighlightEvent.SingleEvent.Highlighted(
                        value.entity,
                        value.elapsedTime
                    )
                    else -> when (owner.version) {
                        LivestreamPlayerVersion.V2 -> null //No op
                        else -> LivestreamProductHighlightEvent.ResetEvent(
                            emptyList(),
                        )
                    }
                }
            }
            // single unHighlighted
            is UnHighlighted -> {
                // This mirrors the Highlighted branch: only a ProductEntity becomes a single
                // UnHighlighted event carrying its elapsed time.
                when (value.entity) {
                    is LivestreamEntity.ProductEntity -> LivestreamProductHighlightEvent.SingleEvent.UnHighlighted(
                        value.entity, value.elapsedTime
                    )
                    else -> when (owner.version) {
                        LivestreamPlayerVersion.V2 -> null //No op
                        else -> LivestreamProductHighlightEvent.ResetEvent(
                            emptyList(),
                        )
                    }
                }

            }

            // multi Highlighted
            is HighlightedEvent -> {
                // Checking for a product first guarantees that products below is non-empty, so
                // first() cannot throw; for example, [productA, another kind] gives
                // SingleEvent.Highlighted(productA), and [productA, productB] gives
                // MultiEvent.Highlighted with both.
                val hasProduct = value.entities.any { it is LivestreamEntity.ProductEntity }

                if (hasProduct) {
                    val products = value.entities.filterIsInstance<LivestreamEntity.ProductEntity>()
                    // The single-event form carries the lone product itself rather than a
                    // one-element list.
                    if (products.size == 1) LivestreamProductHighlightEvent.SingleEvent.Highlighted(
                        products.first(),
                        value.elapsedTime
                    )
                    else LivestreamProductHighlightEvent.MultiEvent.Highlighted(
                        products,
                        value.elapsedTime
                    )
                } else {
                    // This is reached when none of the entities is a product, which includes an
                    // empty entity list.
                    when (owner.version) {
                        LivestreamPlayerVersion.V2 -> null //No op
                        else -> LivestreamProductHighlightEvent.ResetEvent(
                            emptyList(),
                        )
                    }
                }
            }

            // multi unHighlighted
            is UnhighlightedEvent -> {
                val hasProduct = value.entities.any { it is LivestreamEntity.ProductEntity }

                if (hasProduct) {
                    // This is the same collapse as for highlights: one product gives
                    // SingleEvent.UnHighlighted, and two or more give MultiEvent.UnHighlighted,
                    // each with the event's elapsed time.
                    val products = value.entities.filterIsInstance<LivestreamEntity.ProductEntity>()
                    if (products.size == 1) LivestreamProductHighlightEvent.SingleEvent.UnHighlighted(
                        products.first(),
                        value.elapsedTime
                    )
                    else LivestreamProductHighlightEvent.MultiEvent.UnHighlighted(
                        products,
                        value.elapsedTime
                    )
                } else {
                    when (owner.version) {
                        LivestreamPlayerVersion.V2 -> null //No op
                        else -> LivestreamProductHighlightEvent.ResetEvent(
                            emptyList(),
                        )
                    }
                }
            }
            // reset event
            is HighlightResetEvent -> {
                // Only the reset's product entities are forwarded, and unHighlightedProductIds is
                // always null.
                val hasHighlightedProduct = value.highlightedEntities.any { it is LivestreamEntity.ProductEntity }

                if (hasHighlightedProduct) {
                    LivestreamProductHighlightEvent.ResetEvent(
                        highlightedProducts = value.highlightedEntities
                            .filterIsInstance<LivestreamEntity.ProductEntity>(),
                        unHighlightedProductIds = null
                    )
                } else {
                    // Outside V2, a reset with no highlighted products still emits an empty
                    // ResetEvent, so downstream sees a reset even when only other entity kinds are
                    // highlighted.
                    when (owner.version) {
                        LivestreamPlayerVersion.V2 -> null //No op
                        else -> LivestreamProductHighlightEvent.ResetEvent(
                            emptyList(),
                        )
                    }
                }
            }
            is Launched,
            is LaunchedEvent -> null //No op
        }

        // Null results, from V2 non-product cases and from launch events, are not forwarded.
        event?.let { upstream.emit(it) }
    }
}
