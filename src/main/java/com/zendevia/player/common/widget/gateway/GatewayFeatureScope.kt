/*
 * Builds a DI scope whose only setup is installing GatewayScopeModule, which registers the gateway
 * view model factory.
 */
package com.zendevia.player.common.widget.gateway

import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope

internal object GatewayFeatureScope : (DiScope) -> Unit {
    override fun invoke(scope: DiScope) {
        scope.module(GatewayScopeModule)
    }
}

internal fun getGatewayFeatureScope(): DiScope = scope(GatewayFeatureScope)
