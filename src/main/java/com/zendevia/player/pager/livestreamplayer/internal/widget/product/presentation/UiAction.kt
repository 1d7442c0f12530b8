/*
 * Sealed set of user actions from the product widget, here only a product click.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.product.presentation

import com.zendevia.common.product.Product

internal sealed class UiAction {

    data class OnProductClicked(
        val product: Product
    ) : UiAction()
}
