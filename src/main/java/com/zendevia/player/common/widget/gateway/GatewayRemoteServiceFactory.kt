/*
 * Builds GatewayRemoteService by looking up HttpClient in the module it was given when it is
 * invoked, not when it is constructed. Its own parameters are ignored.
 */
package com.zendevia.player.common.widget.gateway

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.network.http.HttpClient
import com.zendevia.player.common.widget.gateway.data.GatewayRemoteService

internal class GatewayRemoteServiceFactory(private val module: DiModule) : (ParametersHolder) -> GatewayRemoteService {
    override fun invoke(paramsHolder: ParametersHolder): GatewayRemoteService {
        val httpClient = module.provide<HttpClient>(
            createKey("", HttpClient::class.java),
            ParametersHolder()
        )
        return GatewayRemoteService(httpClient)
    }
}
