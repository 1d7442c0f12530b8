/*
 * Lists three widget kinds: feed, detail and story block.
 */
package com.zendevia.player.common.tracking

internal enum class FWWidgetType {
    FEED,
    DETAIL,
    STORYBLOCK
}
