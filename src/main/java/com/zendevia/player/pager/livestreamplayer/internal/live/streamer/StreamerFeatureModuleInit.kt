/*
 * Registers the active-streamers repository in a DI module. A single provision builds the
 * implementation around a streamer data source that is resolved from the same module.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live.streamer

import com.zendevia.channelconn.streamer.LivestreamStreamerDataSource
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.module
import com.zendevia.di.module.DiModule
import com.zendevia.player.pager.livestreamplayer.internal.live.streamer.data.ActiveStreamersRepositoryImpl
import com.zendevia.player.pager.livestreamplayer.internal.live.streamer.domain.ActiveStreamersRepository

internal object StreamerFeatureModuleInit : (DiModule) -> Unit {

    override fun invoke(module: DiModule) {
        // The factory ignores the parameters passed to it and resolves the data source with a new
        // ParametersHolder.
        module.singleProvide(ActiveStreamersRepository::class.java, "") { _: ParametersHolder ->
            ActiveStreamersRepositoryImpl(
                module.provide(createKey("", LivestreamStreamerDataSource::class.java), ParametersHolder())
            )
        }
    }
}

/**
 * The getter calls module on every access and does not cache the result.
 */
internal val streamerFeatureScopedModule: DiModule
    get() = module(StreamerFeatureModuleInit)
