/*
 * Builds the replay actions API around the HttpClient from the supplied module and creates a new
 * LivestreamReplayActionsApi on each invoke.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.network.http.HttpClient
import com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions.LivestreamReplayActionsApi

internal class LivestreamReplayActionsApiDefinition(private val module: DiModule) : Function1<ParametersHolder, LivestreamReplayActionsApi> {
    override fun invoke(it: ParametersHolder): LivestreamReplayActionsApi {
        // This lookup uses a fresh ParametersHolder instead of the caller's, so parameters passed
        // to this definition never reach the client lookup.
        val data = module.provide(createKey("", HttpClient::class.java), ParametersHolder())
        return LivestreamReplayActionsApi(httpClient = data)
    }
}
