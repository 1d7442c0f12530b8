/*
 * Models changes to the set of highlighted livestream products as a sealed hierarchy, so a `when`
 * over it can be exhaustive: Reset carries the complete highlighted list, while the SingleProduct
 * and MultipleProduct variants add or remove one or several products.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.model

import com.zendevia.common.livestream.LivestreamProduct

internal sealed interface HighlightProductEvent {
    /**
     * Every variant defaults this to null when no time is given.
     */
    val elapsedTime: Long?

    data class Reset(val highlightProducts: List<LivestreamProduct>, override val elapsedTime: Long? = null) : HighlightProductEvent

    sealed interface SingleProduct : HighlightProductEvent {
        val product: LivestreamProduct

        data class Highlighted(override val product: LivestreamProduct, override val elapsedTime: Long? = null) : SingleProduct

        data class UnHighlighted(override val product: LivestreamProduct, override val elapsedTime: Long? = null) : SingleProduct
    }

    sealed interface MultipleProduct : HighlightProductEvent {
        val products: List<LivestreamProduct>

        data class Highlighted(override val products: List<LivestreamProduct>, override val elapsedTime: Long? = null) : MultipleProduct

        data class UnHighlighted(override val products: List<LivestreamProduct>, override val elapsedTime: Long? = null) : MultipleProduct
    }
}
