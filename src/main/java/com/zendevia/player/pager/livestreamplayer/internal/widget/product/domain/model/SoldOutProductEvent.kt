/*
 * Models sold-out state as sealed events: Reset carries the full list of disabled products, and
 * the SingleProduct variants disable or re-enable one product, with no multi-product variants.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.model

import com.zendevia.common.livestream.LivestreamProduct

internal sealed interface SoldOutProductEvent {
    /**
     * Defaults to null in every variant.
     */
    val elapsedTime: Long?

    data class Reset(val disabledProducts: List<LivestreamProduct>, override val elapsedTime: Long? = null) : SoldOutProductEvent

    sealed interface SingleProduct : SoldOutProductEvent {
        val product: LivestreamProduct

        data class Disabled(override val product: LivestreamProduct, override val elapsedTime: Long? = null) : SingleProduct

        data class Enabled(override val product: LivestreamProduct, override val elapsedTime: Long? = null) : SingleProduct
    }
}
