/*
 * Provides RefreshTokenErrorNotifier for UserWebBridgeLogic's maintenanceState lazy, which
 * refreshMaintenanceState uses to emit a refresh-token error.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.dalnenia.shkmalls.share.logic

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves RefreshTokenErrorNotifier from the component's own scope, or from the root scope.
class UserWebBridgeLogicInjectRefreshTokenErrorNotifier(
    val component: KoinComponent,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : () -> Any? {

    override fun invoke(): Any? {
        val rootScope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        // No caching happens here; the lazy that holds this provider makes the lookup happen once
        // per UserWebBridgeLogic instance.
        return rootScope.get<Any?>(RefreshTokenErrorNotifier::class, qualifier, parameters)
    }
}
