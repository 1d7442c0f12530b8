/*
 * Builds the dependency module for the livestream player feature. Every binding is registered with
 * singleProvide under an empty qualifier. The details API and LivestreamImpl look up their own
 * dependencies from the same module at the time their factory runs. Livestream is not constructed
 * directly; it is served by resolving the LivestreamImpl key.
 */
package com.zendevia.player.pager.livestreamplayer

import com.zendevia.di.functions.module
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.google.gson.Gson
import com.zendevia.network.http.HttpClient
import com.zendevia.channelconn.username.LivestreamUsernameStorage
import com.zendevia.player.pager.livestreamplayer.internal.LivestreamImpl
import com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.LivestreamDetailsApi
import com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.mapper.LivestreamDetailMapper

internal val livestreamPlayerFeatureModule: (DiModule) -> Unit = { diModule ->

    diModule.singleProvide(
        LivestreamDetailMapper::class.java,
        ""
    ) {
        LivestreamDetailMapper()
    }

    diModule.singleProvide(
        LivestreamDetailsApi::class.java,
        ""
    ) {
        // HttpClient and Gson are resolved only when this factory runs, with the same empty
        // qualifier, so their bindings must be available by then.
        val httpClient = diModule.provide(createKey("", HttpClient::class.java), ParametersHolder())
        val gson = diModule.provide(createKey("", Gson::class.java), ParametersHolder())
        LivestreamDetailsApi(
            httpClient = httpClient,
            gson = gson,
        )
    }

    diModule.singleProvide(
        LivestreamImpl::class.java,
        ""
    ) {
        val livestreamUsernameStorage =
            diModule.provide(createKey("", LivestreamUsernameStorage::class.java), ParametersHolder())
        return@singleProvide LivestreamImpl(
            usernameStorage = livestreamUsernameStorage
        )
    }

    diModule.singleProvide(
        Livestream::class.java,
        ""
    ) {
        // Delegates to the LivestreamImpl binding, so the interface key yields whatever instance
        // that binding provides.
        val livestreamImpl = diModule.provide(createKey("", LivestreamImpl::class.java), ParametersHolder())
        return@singleProvide livestreamImpl
    }

}

/**
 * Wraps the registration lambda into a DiModule through module().
 */
internal fun getLivestreamPlayerFeatureModule(): DiModule = module(livestreamPlayerFeatureModule)
