/*
 * Returns an observer that passes each list of highlighted product strings to the binding's
 * shopping overlay. An empty list is passed on as it is.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerFragmentReplayV2Binding

internal fun ReplayFragmentV2.HighlightedProductsObserver(thisInitHighlightedProducts: FwLivestreamPlayerFragmentReplayV2Binding): (List<String>) -> Unit {
    return {
        thisInitHighlightedProducts.shoppingOverlay.highlightProduct(it)
    }
}
