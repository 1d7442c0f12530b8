/*
 * Turns the socket message stream and the entity highlight and toggle streams into product flows.
 * Product lists come from "update_product" messages and from "phx_reply" messages whose status is
 * not "error". Each parsed product has its matching entry in deals applied in place before the
 * list is emitted. Highlight events keep only product entities; other entity events become an
 * empty reset under V1 and are dropped under V2. Toggle events become an empty disable reset only
 * under V2, and because deals is read at parse time, it must be set before messages arrive for
 * discounts to show.
 */
package com.zendevia.channelconn.internal.product

import com.zendevia.channelconn.LivestreamEntity
import com.zendevia.channelconn.deal.DiscountType
import com.zendevia.channelconn.deal.LivestreamProductDeal
import com.zendevia.channelconn.internal.LivestreamMessage
import com.zendevia.channelconn.internal.LivestreamWebSocketConnection
import com.zendevia.channelconn.internal.MessageObservable
import com.zendevia.channelconn.internal.entity.EntityEventHandler
import com.zendevia.channelconn.internal.entity.Highlighted
import com.zendevia.channelconn.internal.entity.HighlightedEvent
import com.zendevia.channelconn.internal.entity.Launched
import com.zendevia.channelconn.internal.entity.LaunchedEvent
import com.zendevia.channelconn.internal.entity.HighlightResetEvent
import com.zendevia.channelconn.internal.entity.UnHighlighted
import com.zendevia.channelconn.internal.entity.UnhighlightedEvent
import com.zendevia.channelconn.product.LivestreamProduct
import com.zendevia.channelconn.product.LivestreamProductDataSource
import com.zendevia.channelconn.product.LivestreamProductDisableEvent
import com.zendevia.channelconn.product.LivestreamProductHighlightEvent
import com.zendevia.common.player.LivestreamPlayerVersion
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.flow.mapNotNull
import kotlin.math.max

internal class LivestreamProductDataSourceImpl(
    private val version: LivestreamPlayerVersion,
    messageObservable: MessageObservable,
    livestreamEntityDataSource: EntityEventHandler,
    private val gson: Gson
) : LivestreamProductDataSource {
    /**
     * The observable must actually be a LivestreamWebSocketConnection, otherwise this cast throws
     * ClassCastException when the object is built.
     */
    private val messageFlow = (messageObservable as LivestreamWebSocketConnection).messageFlow

    // replies with an error status carry no products
    override val productsFlow = messageFlow.mapNotNull { message ->
        when {
            // An "update_product" message passes whatever its status is, while a "phx_reply"
            // passes only if its status is not "error". When parseProducts returns null,
            // mapNotNull emits nothing for that message.
            message.eventType in supportedEvents &&
                    (message.eventType == "update_product" ||
                            (message.eventType == "phx_reply" && message.status != "error")) -> parseProducts(message)
            else -> null
        }
    }

    /**
     * A null result here drops the event, so under V2 subscribers see only events that name a
     * product.
     */
    override val productHighlightEventFlow = livestreamEntityDataSource.highlightFlow.mapNotNull {
        when (it) {
            is Highlighted -> {
                if(it.entity is LivestreamEntity.ProductEntity) {
                    LivestreamProductHighlightEvent.SingleEvent.Highlighted(it.entity, it.elapsedTime)
                } else {
                    when(version) {
                        LivestreamPlayerVersion.V1 -> LivestreamProductHighlightEvent.ResetEvent(emptyList())
                        LivestreamPlayerVersion.V2 -> null
                    }
                }
            }
            is UnHighlighted -> {
                if(it.entity is LivestreamEntity.ProductEntity) {
                    LivestreamProductHighlightEvent.SingleEvent.UnHighlighted(it.entity, it.elapsedTime)
                } else {
                    when(version) {
                        LivestreamPlayerVersion.V1 -> LivestreamProductHighlightEvent.ResetEvent(emptyList())
                        LivestreamPlayerVersion.V2 -> null
                    }
                }
            }
            is HighlightResetEvent -> {
                when {
                    it.highlightedEntities.any { it is LivestreamEntity.ProductEntity } -> {
                        // Only the first product entity is kept, so highlightedEntities [question,
                        // productA, productB] yields ResetEvent([productA]).
                        LivestreamProductHighlightEvent.ResetEvent(
                            listOf(it.highlightedEntities.filterIsInstance<LivestreamEntity.ProductEntity>().first())
                        )
                    }
                    else -> {
                        when(version) {
                            LivestreamPlayerVersion.V1 -> LivestreamProductHighlightEvent.ResetEvent(emptyList())
                            LivestreamPlayerVersion.V2 -> null
                        }
                    }
                }
            }
            is Launched -> {
                when(version) {
                    LivestreamPlayerVersion.V1 -> LivestreamProductHighlightEvent.ResetEvent(emptyList())
                    LivestreamPlayerVersion.V2 -> null
                }
            }
            is UnhighlightedEvent -> {
                when(version) {
                    LivestreamPlayerVersion.V1 -> LivestreamProductHighlightEvent.ResetEvent(emptyList())
                    LivestreamPlayerVersion.V2 -> null
                }
            }
            is HighlightedEvent -> {
                when(version) {
                    LivestreamPlayerVersion.V1 -> LivestreamProductHighlightEvent.ResetEvent(emptyList())
                    LivestreamPlayerVersion.V2 -> null
                }
            }
            is LaunchedEvent -> {
                when(version) {
                    LivestreamPlayerVersion.V1 -> LivestreamProductHighlightEvent.ResetEvent(emptyList())
                    LivestreamPlayerVersion.V2 -> null
                }
            }
        }
    }

    /**
     * The content of the toggle event is ignored: every toggle emits the same empty reset under
     * V2, and nothing is emitted under V1.
     */
    override val productDisableEventFlow = livestreamEntityDataSource.toggleFlow.mapNotNull {
        when (version) {
            LivestreamPlayerVersion.V1 -> null
            LivestreamPlayerVersion.V2 -> LivestreamProductDisableEvent.ResetEvent(emptyList())
        }
    }

    // deals whose discounts are applied to the parsed products
    internal var deals = emptyList<LivestreamProductDeal>()

    /**
     * Mutates the product's units in place using the first deal whose productId matches. If
     * discountAmount does not parse as a Double, nothing changes. Example: unitPrice 80 and
     * unitOriginalPrice 100 with PERCENTAGE "25" keeps the original at 100 and sets the price to
     * 80 × 0.75 = 60. FIXED_AMOUNT "100" on a price of 80 gives max(0, -20) = 0.
     */
    private fun applyDeal(product: LivestreamProduct) {
        deals.find { it.productId == product.id }?.let { deal ->
            deal.discountAmount.toDoubleOrNull()?.let { discountAmount ->
                product.productUnits.forEach { productUnit ->
                    // the original price is never below the current price
                    productUnit.unitOriginalPrice = max(productUnit.unitPrice, productUnit.unitOriginalPrice)
                    // For any other discount type the unit is skipped after unitOriginalPrice has
                    // already been raised, so only the price is left unchanged.
                    productUnit.unitPrice = when (deal.discountType) {
                        DiscountType.PERCENTAGE -> productUnit.unitPrice.times(1 - discountAmount/100)
                        DiscountType.FIXED_AMOUNT -> max(0.0, productUnit.unitPrice.minus(discountAmount))
                        else -> return@forEach  // unknown discount type: price stays as it is
                    }
                }
            }
        }
    }

    private fun parseProducts(message: LivestreamMessage): List<LivestreamProduct>? {
        // If "products" is missing or is not a list, the whole message is dropped and not emitted
        // as an empty list.
        val productJsonList = message.payload["products"] as? List<Map<*, *>> ?: return null
        return productJsonList
            .mapNotNull {
                try {
                    // Serializing the map back to JSON lets Gson build a LivestreamProduct from
                    // it. An entry that fails to parse is skipped, so one bad entry does not lose
                    // the rest of the list.
                    gson.fromJson<LivestreamProduct>(gson.toJson(it), LivestreamProduct::class.java)
                } catch (ex: JsonSyntaxException) {
                    null
                }?.let { product ->
                    try {
                        product.apply {
                            applyDeal(this)
                        }
                    } catch (ex: JsonSyntaxException) {
                        null
                    }
                }
            }
    }

    companion object {
        /**
         * Message event types that can carry a product list.
         */
        private val supportedEvents = listOf("update_product", "phx_reply")
    }
}
