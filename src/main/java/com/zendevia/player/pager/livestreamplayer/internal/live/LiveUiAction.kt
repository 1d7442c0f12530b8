/*
 * Sealed set of actions for the live player UI: starting and stopping playback, entering the
 * stream, highlighting products, shopping overlay and product updates, and subtitle toggling; a
 * `when` over it can be exhaustive.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.common.livestream.LivestreamProviderInfo
import com.zendevia.common.product.Product

internal sealed class LiveUiAction {
    data class StartLivestreamPlayer(
        val providerInfo: LivestreamProviderInfo,
        val startMuted: Boolean
    ) : LiveUiAction()

    object EnteredLivestream : LiveUiAction()

    data class HighlightProducts(val productIds: List<String>) : LiveUiAction()

    object StopLivestreamPlayer : LiveUiAction()

    object ShowShoppingOverlay : LiveUiAction()

    /**
     * Unlike the data classes, this and the next two compare by identity, so two instances holding
     * equal products are not equal.
     */
    class ShowShoppingProductDetails(val product: Product) : LiveUiAction()

    class PrepareShopping(val products: List<Product>) : LiveUiAction()

    class RequestShoppingHydration(val products: List<Product>) : LiveUiAction()

    data class UpdateShoppingProducts(val products: List<Product>) : LiveUiAction()

    object SubtitleOpen : LiveUiAction()

    object SubtitleClose : LiveUiAction()
}
