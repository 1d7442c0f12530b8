/*
 * Holds one highlighted product's id, image url and click handler; equality and hash use only id,
 * so sets deduplicate by product.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.product.presentation

data class HighlightedItemV1(
    val id: String,
    val url: String?,
    val onClick: () -> Unit,
) {
    override fun equals(other: Any?): Boolean {
        if (other !is HighlightedItemV1) return false
        return other.id == id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
