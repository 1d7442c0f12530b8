/*
 * Turns product disable, enable and reset events from the livestream data source into sold-out
 * events that are released in step with playback timing. The first read of the flow launches a
 * collector in the given scope. That collector converts each source event and enqueues it on the
 * sync timer engine as a PRODUCT_SOLD_OUT interaction, stamped from the event's elapsed time.
 * Subscribers read the engine's interaction events, narrowed back to that type and cast to
 * SoldOutProductEvent.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.product.data

import com.zendevia.channelconn.LivestreamEntity
import com.zendevia.channelconn.product.LivestreamProductDataSource
import com.zendevia.channelconn.product.LivestreamProductDisableEvent
import com.zendevia.common.livestream.LivestreamProduct
import com.zendevia.player.pager.livestreamplayer.internal.sync.LivestreamSyncTimerEngine
import com.zendevia.player.pager.livestreamplayer.internal.sync.SyncEventType
import com.zendevia.player.pager.livestreamplayer.internal.sync.SyncInteractionEvent
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.SoldOutProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.model.SoldOutProductEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

internal class SoldOutProductEventsRepositoryLiveImpl(
    private val livestreamProductDataSource: LivestreamProductDataSource,
    private val syncTimerEngine: LivestreamSyncTimerEngine,
    private val scope: CoroutineScope,
) : SoldOutProductEventsRepository {
    // Incoming disable events are queued on the sync timer and re-emitted once they are due
    override val soldOutProductEventFlow: Flow<SoldOutProductEvent> by lazy {
        // Because this runs inside the lazy initializer, only one collector is launched, however
        // often the property is read, and it lives as long as the given scope.
        livestreamProductDataSource.productDisableEventFlow
            .mapNotNull { it.toDisableProductEvent() }
            .onEach { event ->
                syncTimerEngine.enqueueInteractionEvent(
                    SyncInteractionEvent(
                        timestamp = syncTimerEngine.createTimestamp(elapsedTimeMs = event.elapsedTime),
                        eventType = SyncEventType.PRODUCT_SOLD_OUT,
                        entity = event
                    )
                )
            }
            .launchIn(scope)
        // Only this expression becomes the lazy value; events of other sync types, or whose entity
        // is not a SoldOutProductEvent, are skipped.
        syncTimerEngine.interactionEventsFlow
            .filter { it.eventType == SyncEventType.PRODUCT_SOLD_OUT }
            .mapNotNull { (it as? SyncInteractionEvent<*>)?.entity as? SoldOutProductEvent }
    }

    /**
     * A single event whose entity is not a product yields null, which the mapNotNull above drops;
     * a reset event always yields a value.
     */
    private fun LivestreamProductDisableEvent.toDisableProductEvent() = when (this) {
        is LivestreamProductDisableEvent.SingleEvent.Disabled -> toProductSingleDisableEvent()
        is LivestreamProductDisableEvent.SingleEvent.Enabled -> toProductSingleEnableEvent()
        is LivestreamProductDisableEvent.ResetEvent -> toProductResetEvent()
    }

    private fun LivestreamEntity.toProduct(): LivestreamProduct? {
        // Any entity other than a ProductEntity yields null, and only the id is carried over.
        return (this as? LivestreamEntity.ProductEntity)?.run {
            LivestreamProduct(id = id)
        }
    }

    /**
     * Non-product entities are dropped from the list, so a reset of three entities, none of them
     * products, still emits with an empty disabledProducts.
     */
    private fun LivestreamProductDisableEvent.ResetEvent.toProductResetEvent(): SoldOutProductEvent.Reset {
        return SoldOutProductEvent.Reset(
            disabledProducts = disabledProductEntities.mapNotNull { it.toProduct() },
            elapsedTime = elapsedTime
        )
    }

    /**
     * Null when the entity is not a product, so the event is discarded rather than emitted.
     */
    private fun LivestreamProductDisableEvent.SingleEvent.Disabled.toProductSingleDisableEvent(): SoldOutProductEvent.SingleProduct.Disabled? {
        return productEntity.toProduct()?.run {
            SoldOutProductEvent.SingleProduct.Disabled(
                product = this,
                elapsedTime = elapsedTime
            )
        }
    }

    /**
     * Mirrors the disabled case, so an enable for a non-product entity is discarded too.
     */
    private fun LivestreamProductDisableEvent.SingleEvent.Enabled.toProductSingleEnableEvent(): SoldOutProductEvent.SingleProduct.Enabled? {
        return productEntity.toProduct()?.run {
            SoldOutProductEvent.SingleProduct.Enabled(
                product = this,
                elapsedTime = elapsedTime
            )
        }
    }
}
