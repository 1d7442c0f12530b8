/*
 * Wraps a feed element with an id and one of five item types.
 */
package com.zendevia.player.pager

import com.zendevia.common.feed.FeedElement

internal data class PagerItem(
    val id: Long,
    val type: ItemType,
    val feedElement: FeedElement
) {
    enum class ItemType {
        VIDEO,
        LIVE,
        TRAILER,
        REPLAY,
        COMPLETED,
    }
}
