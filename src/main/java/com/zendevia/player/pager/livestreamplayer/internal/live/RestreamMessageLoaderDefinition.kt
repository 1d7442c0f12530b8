/*
 * Creates a RestreamMessageLoader from an HttpClient and a RestreamMessageLoader.LoadConfig, both
 * taken from the DiModule.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.network.http.HttpClient
import com.zendevia.player.pager.livestreamplayer.internal.restream.RestreamMessageLoader

internal class RestreamMessageLoaderDefinition(private val module: DiModule) : (ParametersHolder) -> RestreamMessageLoader {
    override fun invoke(parametersHolder: ParametersHolder): RestreamMessageLoader {
        // These arguments are positional, not named, so their order must match the
        // RestreamMessageLoader constructor: client first, then config.
        return RestreamMessageLoader(
            module.provide(createKey("", HttpClient::class.java), ParametersHolder()),
            module.provide(createKey("", RestreamMessageLoader.LoadConfig::class.java), ParametersHolder())
        )
    }
}
