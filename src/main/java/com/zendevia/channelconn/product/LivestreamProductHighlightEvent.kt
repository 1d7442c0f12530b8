/*
 * Models product highlight changes as a sealed hierarchy, so a `when` over the root covers all
 * five data classes. Single events carry one product, multi events a list, and ResetEvent a list
 * of highlighted products.
 */
package com.zendevia.channelconn.product

import com.zendevia.channelconn.LivestreamEntity

sealed interface LivestreamProductHighlightEvent {
    val elapsedTime: Long?

    sealed interface SingleEvent : LivestreamProductHighlightEvent {
        val productEntity: LivestreamEntity.ProductEntity

        data class Highlighted(
            override val productEntity: LivestreamEntity.ProductEntity,
            override val elapsedTime: Long? = null
        ) : SingleEvent

        data class UnHighlighted(
            override val productEntity: LivestreamEntity.ProductEntity,
            override val elapsedTime: Long? = null
        ) : SingleEvent
    }

    /**
     * The class names Highlighted and UnHighlighted repeat those in SingleEvent, so code must
     * write MultiEvent.Highlighted to refer to these ones.
     */
    sealed interface MultiEvent : LivestreamProductHighlightEvent {
        val productEntities: List<LivestreamEntity.ProductEntity>

        data class Highlighted(
            override val productEntities: List<LivestreamEntity.ProductEntity>,
            override val elapsedTime: Long? = null
        ) : MultiEvent

        data class UnHighlighted(
            override val productEntities: List<LivestreamEntity.ProductEntity>,
            override val elapsedTime: Long? = null
        ) : MultiEvent
    }

    data class ResetEvent(
        val highlightedProductEntities: List<LivestreamEntity.ProductEntity>,
        override val elapsedTime: Long? = null,
    ) : LivestreamProductHighlightEvent
}
