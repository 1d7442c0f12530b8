/*
 * Produces the livestream progress tracker by wiring a LivestreamProgressTrackerImpl to the
 * TimeHelper registered under the empty qualifier in the given module.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.common.util.TimeHelper
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.pager.livestreamplayer.internal.eventtracking.LivestreamProgressTracker
import com.zendevia.player.pager.livestreamplayer.internal.eventtracking.LivestreamProgressTrackerImpl

internal class LivestreamProgressTrackerDefinition(private val module: DiModule) : Function1<ParametersHolder, LivestreamProgressTracker> {
    override fun invoke(it: ParametersHolder): LivestreamProgressTracker {
        // The TimeHelper lookup runs on each invoke, so the module must hold a TimeHelper binding.
        // The incoming parameters are not passed on to it.
        return LivestreamProgressTrackerImpl(timeHelper = module.provide(createKey("", TimeHelper::class.java), ParametersHolder()))
    }
}
