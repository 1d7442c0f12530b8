/*
 * Turns websocket messages into product lists for a downstream collector, using the owning data
 * source's parser and storing deals on the owner as a side effect.
 */
package com.zendevia.channelconn.internal.product

import com.zendevia.channelconn.LivestreamEntity
import com.zendevia.channelconn.deal.LivestreamProductDeal
import com.zendevia.channelconn.internal.LivestreamMessage
import kotlinx.coroutines.flow.FlowCollector

internal class ProductDealsCollector(
    private val upstream: FlowCollector<List<LivestreamEntity.ProductEntity>>,
    private val owner: LivestreamProductDataSourceImpl,
) : FlowCollector<LivestreamMessage> {
    override suspend fun emit(value: LivestreamMessage) {
        // Unsupported event types, and supported ones other than update_product and phx_reply,
        // yield null, so nothing is emitted for them.
        var products = if (LivestreamProductDataSourceImpl.supportedEvents.contains(value.eventType)) {
            when (value.eventType) {
                "update_product" -> owner.parseProducts(value)
                "phx_reply" -> {
                    if (value.status != "error") {
                        // Each deal map is serialized back to JSON and decoded into
                        // LivestreamProductDeal with the owner's Gson; a missing or non-list deals
                        // entry replaces the stored deals with an empty list.
                        owner.deals =
                            (value.payload["deals"] as? List<Map<*, *>>)
                                .orEmpty()
                                .map {
                                    owner.gson.fromJson(
                                        owner.gson.toJson(it),
                                        LivestreamProductDeal::class.java
                                    )
                                }

                        owner.parseProducts(value)
                    } else null
                }
                else -> null
            }
        } else null
        // A null here, from an error reply or a skipped event, leaves the downstream collector
        // untouched.
        products?.let { upstream.emit(it) }
    }
}
