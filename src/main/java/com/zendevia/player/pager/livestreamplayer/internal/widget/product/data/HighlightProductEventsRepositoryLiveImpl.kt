/*
 * Turns raw livestream product highlight events into domain HighlightProductEvents and passes them
 * through the sync timer engine, so subscribers receive them only when the engine hands them back.
 * On first access, the lazy flow launches a collector in the injected scope. That collector
 * converts each source event, wraps it with a timestamp and enqueues it. The returned flow reads
 * the engine's interaction stream and keeps only PRODUCT entries. Entities that are not product
 * entities are discarded during conversion.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.product.data

import com.zendevia.channelconn.LivestreamEntity
import com.zendevia.channelconn.product.LivestreamProductDataSource
import com.zendevia.channelconn.product.LivestreamProductHighlightEvent
import com.zendevia.common.livestream.LivestreamProduct
import com.zendevia.player.pager.livestreamplayer.internal.sync.LivestreamSyncTimerEngine
import com.zendevia.player.pager.livestreamplayer.internal.sync.SyncEventType
import com.zendevia.player.pager.livestreamplayer.internal.sync.SyncInteractionEvent
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.HighlightProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.model.HighlightProductEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

internal class HighlightProductEventsRepositoryLiveImpl(
    private val livestreamProductDataSource: LivestreamProductDataSource,
    private val syncTimerEngine: LivestreamSyncTimerEngine,
    private val scope: CoroutineScope
) : HighlightProductEventsRepository {

    /**
     * Being lazy, the enqueuing collector is launched only on the first read and only once; later
     * reads return the same flow. That collector keeps running until the scope is cancelled.
     */
    override val highlightProductEventsFlow: Flow<HighlightProductEvent> by lazy {

        // Queue incoming highlight events with the sync timer engine
        livestreamProductDataSource.productHighlightEventFlow
            .mapNotNull { it.toHighlightProductEvent() }
            .onEach {
                // The timestamp comes from the event's own elapsedTime, which lets the engine
                // place it against playback rather than arrival time.
                val interactionEvent = SyncInteractionEvent(
                    timestamp = syncTimerEngine.createTimestamp(it.elapsedTime),
                    eventType = SyncEventType.PRODUCT,
                    entity = it
                )
                // Enqueuing is the only path to subscribers. A converted event is emitted only if
                // the engine later emits it on interactionEventsFlow.
                syncTimerEngine.enqueueInteractionEvent(interactionEvent)
            }
            .launchIn(scope)

        // Emit the product events handed back by the sync timer engine
        syncTimerEngine.interactionEventsFlow
            .filter { it.eventType == SyncEventType.PRODUCT }
            .mapNotNull { (it as? SyncInteractionEvent<*>)?.entity as? HighlightProductEvent }
    }

    /**
     * A null result drops the source event at mapNotNull, so it is never enqueued.
     */
    private fun LivestreamProductHighlightEvent.toHighlightProductEvent(): HighlightProductEvent? {
        return when (this) {
            is LivestreamProductHighlightEvent.SingleEvent.Highlighted ->
                toSingleHighlightEvent()

            is LivestreamProductHighlightEvent.SingleEvent.UnHighlighted ->
                toSingleUnHighlightEvent()

            is LivestreamProductHighlightEvent.MultiEvent.Highlighted ->
                toMultipleHighlightEvent()

            is LivestreamProductHighlightEvent.MultiEvent.UnHighlighted ->
                toMultipleUnHighlightEvent()

            is LivestreamProductHighlightEvent.ResetEvent ->
                toProductResetEvent()
        }
    }

    /**
     * If no entity is a ProductEntity, this returns a Reset with an empty list instead of a
     * highlight. For example, two non-product entities at elapsedTime 500 become
     * Reset(emptyList(), 500).
     */
    private fun LivestreamProductHighlightEvent.MultiEvent.Highlighted.toMultipleHighlightEvent() =
        productEntities.mapNotNull { it.toProduct() }.let { products ->
            if (products.isNotEmpty())
                HighlightProductEvent.MultipleProduct.Highlighted(
                    products,
                    elapsedTime
                )
            else HighlightProductEvent.Reset(
                emptyList(),
                elapsedTime
            )
        }

    /**
     * Unlike the highlight case, having no usable products returns null, so the unhighlight is
     * dropped entirely.
     */
    private fun LivestreamProductHighlightEvent.MultiEvent.UnHighlighted.toMultipleUnHighlightEvent() =
        productEntities.mapNotNull { it.toProduct() }.let { products ->
            if (products.isNotEmpty())
                HighlightProductEvent.MultipleProduct.UnHighlighted(
                    products,
                    elapsedTime
                )
            else null
        }

    /**
     * A non-product entity gives a Reset with no products, while the matching unhighlight below
     * gives null.
     */
    private fun LivestreamProductHighlightEvent.SingleEvent.Highlighted.toSingleHighlightEvent() =
        productEntity.toProduct()?.let { product ->
            HighlightProductEvent.SingleProduct.Highlighted(
                product,
                elapsedTime
            )
        } ?: HighlightProductEvent.Reset(
            emptyList(),
            elapsedTime
        )

    private fun LivestreamProductHighlightEvent.SingleEvent.UnHighlighted.toSingleUnHighlightEvent() =
        productEntity.toProduct()?.let { product ->
            HighlightProductEvent.SingleProduct.UnHighlighted(
                product,
                elapsedTime
            )
        }

    /**
     * A Reset is always produced, even when the filtered product list is empty.
     */
    private fun LivestreamProductHighlightEvent.ResetEvent.toProductResetEvent() =
        highlightedProductEntities
            .mapNotNull { it.toProduct() }
            .let { products ->
                HighlightProductEvent.Reset(products, elapsedTime)
            }

    /**
     * Only ProductEntity values convert, and only their id is carried into LivestreamProduct.
     */
    private fun LivestreamEntity.toProduct() =
        (this as? LivestreamEntity.ProductEntity)?.let { LivestreamProduct(it.id) }
}
