/*
 * Holds highlighted HighlightedItemV2 items as a set, so equal items appear once; empty by
 * default.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.product.presentation

import com.zendevia.shopping.view.productcards.HighlightedItemV2

internal data class HighlightProductsStateV2(
    val highlightedItems: Set<HighlightedItemV2> = emptySet()
)
