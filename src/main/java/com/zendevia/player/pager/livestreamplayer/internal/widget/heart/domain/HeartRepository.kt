/*
 * Exposes the heart event stream and a heart-count-enabled stream, which HeartViewModel receives
 * as its repository.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.heart.domain

import com.zendevia.channelconn.heart.LivestreamHeartEvent
import kotlinx.coroutines.flow.Flow

internal interface HeartRepository {

    val heartFlow: Flow<LivestreamHeartEvent>

    val heartCountEnabledFlow: Flow<Boolean>
}
