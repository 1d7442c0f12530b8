/*
 * Registers GatewayViewModelTypeFactory directly in the module's factories map under the
 * GatewayViewModel key, so resolving that key yields a ViewModelProvider.Factory.
 */
package com.zendevia.player.common.widget.gateway

import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.widget.gateway.presentation.GatewayViewModel

internal object GatewayScopeModule : (DiModule) -> Unit {
    override fun invoke(module: DiModule) {
        module.factories[createKey("", GatewayViewModel::class.java)] = GatewayViewModelTypeFactory(
            module = module
        )
    }
}
