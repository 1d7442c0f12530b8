/*
 * Provides the sync timer engine, constructing a new engine without dependencies on every
 * invocation and ignoring its parameters.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.player.pager.livestreamplayer.internal.sync.LivestreamSyncTimerEngine

internal object LivestreamSyncTimerEngineProvider : (ParametersHolder) -> LivestreamSyncTimerEngine {
    override fun invoke(it: ParametersHolder): LivestreamSyncTimerEngine {
        return LivestreamSyncTimerEngine()
    }
}
