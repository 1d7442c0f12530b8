/*
 * Creates a new VideoWatchTimer with 10000L on each call, independent of the module and the given
 * parameters.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.player.common.tracking.VideoWatchTimer

internal object VideoWatchTimerDefinition : Function1<ParametersHolder, VideoWatchTimer> {
    override fun invoke(it: ParametersHolder): VideoWatchTimer {
        return VideoWatchTimer(10000L)
    }
}
