/*
 * Callback that passes the received list of strings to the shopping overlay in the replay binding
 * so those products are highlighted; the list is forwarded unchanged, even when it is empty.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerFragmentReplayBinding

internal class HighlightedProductsHandler(
    private val binding: FwLivestreamPlayerFragmentReplayBinding
) : (List<String>) -> Unit {
    override fun invoke(it: List<String>) {
        binding.shoppingOverlay.highlightProduct(it)
    }
}
