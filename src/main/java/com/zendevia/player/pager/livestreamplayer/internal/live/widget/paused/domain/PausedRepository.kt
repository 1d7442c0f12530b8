/*
 * Contract for the flow of paused flags that the paused widget observes.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live.widget.paused.domain

import kotlinx.coroutines.flow.Flow

internal interface PausedRepository {
    val isPausedStatusEventFlow: Flow<Boolean>
}
