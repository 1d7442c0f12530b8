/*
 * Assembles GatewayRepositoryImpl from the cache and remote service it looks up in the module when
 * invoked. Both must therefore be registered in that module by the time it runs, which
 * GatewayFeatureModule does.
 */
package com.zendevia.player.common.widget.gateway

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.widget.gateway.data.GatewayCache
import com.zendevia.player.common.widget.gateway.data.GatewayRemoteService
import com.zendevia.player.common.widget.gateway.data.GatewayRepositoryImpl
import com.zendevia.player.common.widget.gateway.domain.GatewayRepository

internal class GatewayRepositoryFactory(private val module: DiModule) : (ParametersHolder) -> GatewayRepository {
    /**
     * Incoming parameters are not passed on; each lookup uses a fresh empty ParametersHolder.
     */
    override fun invoke(paramsHolder: ParametersHolder): GatewayRepository {
        val cache = module.provide<GatewayCache>(
            createKey("", GatewayCache::class.java),
            ParametersHolder()
        )

        val remoteService = module.provide<GatewayRemoteService>(
            createKey("", GatewayRemoteService::class.java),
            ParametersHolder()
        )

        return GatewayRepositoryImpl(
            cache = cache,
            remoteService = remoteService
        )
    }
}
