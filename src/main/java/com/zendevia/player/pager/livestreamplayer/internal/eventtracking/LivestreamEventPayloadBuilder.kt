/*
 * Builds the analytics payload that says which entity is highlighted in a livestream. build picks
 * one entity by priority: the launched poll, then the question, then the first highlighted
 * product. It nests that entity's id and type under the highlighted-entity key and leaves the map
 * empty when nothing applies. buildForHighlightProduct always nests a product entry. Both paths go
 * through createPayloadJson, so the inner map's keys are the same either way.
 */
package com.zendevia.player.pager.livestreamplayer.internal.eventtracking

import com.zendevia.common.Interaction
import com.zendevia.common.livestream.LivestreamProduct
import com.zendevia.common.product.Product

internal object LivestreamEventPayloadBuilder {

    private const val HIGHLIGHTED_ENTITY_TYPE = "entity_type"

    private const val HIGHLIGHTED_ENTITY = "highlighted_entity"

    private const val HIGHLIGHTED_ENTITY_ID = "_entity_id"

    private const val TYPE_PRODUCT = "product"

    private const val TYPE_POLL = "poll"

    private const val TYPE_QUESTION = "question"

    fun build(
        highlightedProducts: List<LivestreamProduct>,
        launchedPoll: Interaction.Poll?,
        launchedQuestion: Interaction.Question?,
    ): Map<String, Any> {
        return buildMap {

            getHighlightedEntityPayload(
                highlightedProducts,
                launchedPoll,
                launchedQuestion
            )?.let {
                put(HIGHLIGHTED_ENTITY, it)
            }
        }
    }

    /**
     * Keys the product by its id, unlike build, which uses the livestream product's id.
     */
    fun buildForHighlightProduct(
        product: Product,
    ): Map<String, Any> {
        val productPayload = createPayloadJson(
            id = product.id,
            type = TYPE_PRODUCT
        )

        return mapOf(HIGHLIGHTED_ENTITY to productPayload)
    }

    private fun getHighlightedEntityPayload(
        highlightedProducts: List<LivestreamProduct>,
        poll: Interaction.Poll?,
        question: Interaction.Question?,
    ): Map<String, Any>? {
        // Example: with a poll and three products, the result is the poll's id with type poll.
        // With products only, it is the first product's id. With nothing, the method returns null,
        // so build adds no key.
        val (id, type) = when {
            poll != null -> poll.id to TYPE_POLL
            question != null -> question.id to TYPE_QUESTION
            highlightedProducts.isNotEmpty() -> highlightedProducts.first().id to TYPE_PRODUCT
            else -> return null
        }

        return createPayloadJson(id = id, type = type)
    }

    private fun createPayloadJson(id: String, type: String): Map<String, Any> =
        mapOf(
            HIGHLIGHTED_ENTITY_ID to id,
            HIGHLIGHTED_ENTITY_TYPE to type
        )
}
