/*
 * Registers the gateway data layer in a dependency module: the cache, the remote service and the
 * repository, each through singleProvide with its own factory. getGatewayFeatureModule wraps this
 * setup into a DiModule.
 */
package com.zendevia.player.common.widget.gateway

import com.zendevia.di.functions.module
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.widget.gateway.data.GatewayCache
import com.zendevia.player.common.widget.gateway.data.GatewayRemoteService
import com.zendevia.player.common.widget.gateway.domain.GatewayRepository

internal object GatewayFeatureModule : (DiModule) -> Unit {
    override fun invoke(diModule: DiModule) {
        diModule.singleProvide(
            GatewayCache::class.java,
            "",
            GatewayCacheFactory
        )
        // The service and repository factories keep this module so that, when they run, they can
        // look up HttpClient, the cache and the service by the same key form used here.
        diModule.singleProvide(
            GatewayRemoteService::class.java,
            "",
            GatewayRemoteServiceFactory(diModule)
        )
        diModule.singleProvide(
            GatewayRepository::class.java,
            "",
            GatewayRepositoryFactory(diModule)
        )
    }
}

internal fun getGatewayFeatureModule(): DiModule = module(GatewayFeatureModule)
