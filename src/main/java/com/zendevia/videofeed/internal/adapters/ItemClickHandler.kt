/*
 * Click listener tied to one item and its position. It ignores the clicked view and forwards the
 * item and position to the holder's onClicked callback.
 */
package com.zendevia.videofeed.internal.adapters

import android.view.View

internal class ItemClickHandler(
    private val holder: FeedViewHolder,
    private val item: FeedItem,
    private val position: Int
) : (View) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") v: View) {
        holder.onClicked.invoke(item, position)
    }
}
