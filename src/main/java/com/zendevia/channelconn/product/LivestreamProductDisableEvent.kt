/*
 * Models products being enabled or disabled during a livestream as a sealed hierarchy, so a `when`
 * over it covers exactly Enabled, Disabled and ResetEvent. Single events carry one product, while
 * ResetEvent carries a list.
 */
package com.zendevia.channelconn.product

import com.zendevia.channelconn.LivestreamEntity

sealed interface LivestreamProductDisableEvent {
    /**
     * Every subtype defaults this to null, so events can be built without a time.
     */
    val elapsedTime: Long?

    sealed interface SingleEvent : LivestreamProductDisableEvent {
        val productEntity: LivestreamEntity.ProductEntity

        data class Enabled(
            override val productEntity: LivestreamEntity.ProductEntity,
            override val elapsedTime: Long? = null
        ) : SingleEvent

        data class Disabled(
            override val productEntity: LivestreamEntity.ProductEntity,
            override val elapsedTime: Long? = null
        ) : SingleEvent
    }

    data class ResetEvent(
        val disabledProductEntities: List<LivestreamEntity.ProductEntity>,
        override val elapsedTime: Long? = null,
    ) : LivestreamProductDisableEvent
}
