/*
 * Creates the autoplay tracking commander for a given feed element.
 */
package com.zendevia.player.common.tracking

import com.zendevia.common.feed.FeedElement

internal interface AutoPlayVastCommanderFactory {
    fun createAutoPlayCommander(feedElement: FeedElement): AutoPlayTrackingCommander
}
