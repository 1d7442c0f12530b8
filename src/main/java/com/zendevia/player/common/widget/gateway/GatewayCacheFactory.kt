/*
 * Builds a new GatewayCache on each call for the dependency container; the passed parameters are
 * ignored.
 */
package com.zendevia.player.common.widget.gateway

import com.zendevia.di.common.ParametersHolder
import com.zendevia.player.common.widget.gateway.data.GatewayCache

internal object GatewayCacheFactory : (ParametersHolder) -> GatewayCache {
    override fun invoke(paramsHolder: ParametersHolder): GatewayCache = GatewayCache()
}
