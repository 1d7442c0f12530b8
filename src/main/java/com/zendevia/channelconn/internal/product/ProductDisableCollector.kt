/*
 * Filters entity enable and disable events down to products and re-emits them as product disable
 * events. Single events for other entity kinds are dropped. A reset is forwarded only when at
 * least one disabled entity is a product.
 */
package com.zendevia.channelconn.internal.product

import com.zendevia.channelconn.LivestreamEntity
import com.zendevia.channelconn.internal.entity.DisabledEvent
import com.zendevia.channelconn.internal.entity.EnabledEvent
import com.zendevia.channelconn.internal.entity.EntityEvent
import com.zendevia.channelconn.internal.entity.ResetEvent
import com.zendevia.channelconn.product.LivestreamProductDisableEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ProductDisableCollector(
    private val upstream: FlowCollector<LivestreamProductDisableEvent>,
    private val owner: LivestreamProductDataSourceImpl,
) : FlowCollector<EntityEvent> {

    override suspend fun emit(value: EntityEvent) {
        // The when has no else branch, so a new EntityEvent subtype must get a case here before
        // this compiles.
        val event = when (value) {
            is DisabledEvent -> {
                when (value.entity) {
                    is LivestreamEntity.ProductEntity -> LivestreamProductDisableEvent.SingleEvent.Disabled(
                        value.entity,
                        value.elapsedTime
                    )
                    else -> null
                }
            }

            is EnabledEvent -> {
                when (value.entity) {
                    is LivestreamEntity.ProductEntity -> LivestreamProductDisableEvent.SingleEvent.Enabled(
                        value.entity,
                        value.elapsedTime
                    )
                    else -> null
                }
            }

            is ResetEvent -> {
                val hasDisabledProduct = value.disabledEntities.any { it is LivestreamEntity.ProductEntity }

                if (hasDisabledProduct) {
                    // Non-product entities are dropped from the list, and enabledProductIds is
                    // always null here; for example, disabled [productA, another kind] yields
                    // disabledProducts [productA].
                    LivestreamProductDisableEvent.ResetEvent(
                        disabledProducts = value.disabledEntities.filterIsInstance<LivestreamEntity.ProductEntity>(),
                        enabledProductIds = null,
                    )
                } else null
            }
        }

        // A null event, from a non-product entity or a reset with no products, is not forwarded.
        event?.let { upstream.emit(it) }
    }
}
